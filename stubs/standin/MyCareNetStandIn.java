// Stand-in for the MyCareNet insurability service: answers each SOAP request with the response
// of the same operation, carrying the request's content back.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.xml.transform.stream.StreamSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import jakarta.xml.soap.MessageFactory;
import jakarta.xml.soap.SOAPException;
import jakarta.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Unlike the real insurability service, it checks no credentials and looks up no insurability
 * data: every SOAP body it can parse gets HTTP 200 with the same content, where only "Request" in
 * the root element's name becomes "Response".
 */
public class MyCareNetStandIn {

    /** Starts the stand-in on localhost; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", MyCareNetStandIn::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try (exchange) {
            SOAPMessage message = MessageFactory.newInstance().createMessage();
            message.getSOAPPart().setContent(new StreamSource(exchange.getRequestBody()));
            Document content = message.getSOAPBody().extractContentAsDocument();
            Element element = content.getDocumentElement();
            content.renameNode(element, element.getNamespaceURI(),
                    element.getNodeName().replace("Request", "Response"));
            message.getSOAPBody().addDocument(content);
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, 0);
            message.writeTo(exchange.getResponseBody());
        } catch (SOAPException e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
