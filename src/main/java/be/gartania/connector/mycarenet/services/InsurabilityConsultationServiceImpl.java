/*
 * Sends insurability protocol messages as SOAP to a single endpoint. Both public operations
 * delegate to call, which marshals the request into a new SOAP body, posts it, and unmarshals the
 * reply body into the expected response class. Apart from the endpoint, nothing is shared between
 * calls, and each call opens and closes its own connection. Any failure, from marshalling through
 * transport to unmarshalling, leaves as an IntegrationModuleException.
 */
package be.gartania.connector.mycarenet.services;

import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import be.fgov.ehealth.insurability.protocol.v1.AliveCheckRequest;
import be.fgov.ehealth.insurability.protocol.v1.AliveCheckResponse;
import be.fgov.ehealth.insurability.protocol.v1.GetInsurabilityForPharmacistRequest;
import be.fgov.ehealth.insurability.protocol.v1.GetInsurabilityForPharmacistResponse;
import be.gartania.connector.core.exceptions.IntegrationModuleException;
import be.gartania.connector.core.utils.Exceptionutils;

import jakarta.xml.bind.JAXB;
import jakarta.xml.soap.MessageFactory;
import jakarta.xml.soap.SOAPConnection;
import jakarta.xml.soap.SOAPConnectionFactory;
import jakarta.xml.soap.SOAPMessage;

/**
 * SOAP 1.1 client of the version 1 insurability protocol.
 */
public class InsurabilityConsultationServiceImpl implements InsurabilityConsultationService {

    /**
     * The URL passed unchanged to every SOAPConnection.call. It stays fixed for the object's
     * lifetime.
     */
    private final String endpoint;

    public InsurabilityConsultationServiceImpl(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public GetInsurabilityForPharmacistResponse getInsurabilityForPharmacist(GetInsurabilityForPharmacistRequest getInsurabilityForPharmacistRequest) throws IntegrationModuleException {
        return call(getInsurabilityForPharmacistRequest, GetInsurabilityForPharmacistResponse.class);
    }

    @Override
    public AliveCheckResponse aliveCheck(AliveCheckRequest aliveCheckRequest) throws IntegrationModuleException {
        return call(aliveCheckRequest, AliveCheckResponse.class);
    }

    /**
     * Posts the request in a SOAP body and reads the response type from the reply's body.
     */
    private <T> T call(Object request, Class<T> responseType) throws IntegrationModuleException {
        try {
            SOAPMessage message = MessageFactory.newInstance().createMessage();
            // Marshalling into a DOMResult that targets the body node appends the request element
            // as the body's child.
            JAXB.marshal(request, new DOMResult(message.getSOAPBody()));
            // try-with-resources closes the connection after the reply is read, including when
            // unmarshalling fails.
            try (SOAPConnection connection = SOAPConnectionFactory.newInstance().createConnection()) {
                SOAPMessage reply = connection.call(message, endpoint);
                // extractContentAsDocument needs exactly one child element in the reply body.
                // Because a declared type is given, JAXB binds that element to responseType
                // whatever the element is named.
                return JAXB.unmarshal(new DOMSource(reply.getSOAPBody().extractContentAsDocument()), responseType);
            }
        } catch (Throwable t) {
            // The wrapping happens here, so MyCareNetIntegrationModuleImpl receives an
            // IntegrationModuleException and passes it on as it is.
            Exceptionutils.errorHandler(t);
            // Never reached, since errorHandler always throws, but the compiler still requires a
            // return.
            return null;
        }
    }
}
