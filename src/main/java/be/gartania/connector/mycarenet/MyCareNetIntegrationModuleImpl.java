/*
 * Builds a version 1 insurability request from plain strings, sends it through an
 * InsurabilityConsultationService, and returns the reply marshalled to XML text together with the
 * id it generated. The constructor calls init, which reads the endpoint from a system property
 * once, so changing that property later does not affect an existing instance. Every failure
 * reaches the caller as an IntegrationModuleException, whether it is raised here or by the
 * service.
 */
package be.gartania.connector.mycarenet;

import java.io.StringWriter;
import java.util.UUID;

import be.fgov.ehealth.insurability.protocol.v1.GetInsurabilityForPharmacistRequest;
import be.gartania.connector.core.exceptions.IntegrationModuleException;
import be.gartania.connector.core.utils.Exceptionutils;
import be.gartania.connector.mycarenet.domain.Insurability;
import be.gartania.connector.mycarenet.services.InsurabilityConsultationService;
import be.gartania.connector.mycarenet.services.InsurabilityConsultationServiceImpl;

import jakarta.xml.bind.JAXB;

/**
 * Asks the MyCareNet insurability service whether a care receiver is insured.
 */
public class MyCareNetIntegrationModuleImpl {

    /**
     * Set only by init. Every query goes through this one client and its fixed endpoint.
     */
    private InsurabilityConsultationService insurabilityConsultationService;

    public MyCareNetIntegrationModuleImpl() throws IntegrationModuleException {
        // init runs during construction, so an override in a subclass runs before that subclass's
        // own field initializers.
        init();
    }

    /**
     * Creates the insurability client for the endpoint in the property mycarenet.endpoint.
     */
    protected void init() throws IntegrationModuleException {
        // The property is read here and nowhere else. Without it, the client targets a local
        // default port.
        insurabilityConsultationService = new InsurabilityConsultationServiceImpl(
                System.getProperty("mycarenet.endpoint", "http://localhost:8089/"));
    }

    /**
     * Sends every argument with a fresh message id and returns the response XML with that id.
     */
    public Insurability getInsurabilityForPharmacist(String userName, String password,
            String pharmacyHolder, String pharmacySSIN, String pharmacyNIHII, String date, String type,
            String careReceiverSSIN, String careReceiverMutuality, String careReceiverRegnrWithMut,
            String packageName, String ioSessionID, String usersession) throws IntegrationModuleException {
        try {
            GetInsurabilityForPharmacistRequest request = new GetInsurabilityForPharmacistRequest();
            // A new random UUID is made for each call. It is returned in the Insurability so the
            // caller can tie the reply to this request.
            request.id = UUID.randomUUID().toString();
            request.userName = userName;
            request.password = password;
            request.pharmacyHolder = pharmacyHolder;
            request.pharmacySSIN = pharmacySSIN;
            request.pharmacyNIHII = pharmacyNIHII;
            request.date = date;
            request.type = type;
            request.careReceiverSSIN = careReceiverSSIN;
            request.careReceiverMutuality = careReceiverMutuality;
            request.careReceiverRegnrWithMut = careReceiverRegnrWithMut;
            request.packageName = packageName;
            request.ioSessionID = ioSessionID;
            request.usersession = usersession;
            StringWriter insXml = new StringWriter();
            // The typed reply is marshalled back into XML text with JAXB, so callers receive a
            // string rather than the response object.
            JAXB.marshal(insurabilityConsultationService.getInsurabilityForPharmacist(request), insXml);
            return new Insurability(insXml.toString(), request.id);
        } catch (Throwable t) {
            Exceptionutils.errorHandler(t);
            // This return is never reached, because errorHandler always throws. The compiler still
            // requires it, since it cannot tell that a void method never returns normally.
            return null;
        }
    }
}
