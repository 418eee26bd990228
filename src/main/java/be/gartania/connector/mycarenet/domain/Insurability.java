/*
 * Holds an immutable pair built by MyCareNetIntegrationModuleImpl: the marshalled reply text and
 * the UUID generated for the request, which callers match against the id in the reply.
 */
package be.gartania.connector.mycarenet.domain;

/**
 * Answer of an insurability query: the response XML and the id of the message it answers.
 */
public class Insurability {

    private final String response;
    private final String messageId;

    public Insurability(String response, String messageId) {
        this.response = response;
        this.messageId = messageId;
    }

    public String getResponse() {
        return response;
    }

    public String getMessageId() {
        return messageId;
    }
}
