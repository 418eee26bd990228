/*
 * Tests the module end to end against MyCareNetStandIn, which is started once on a free port
 * before any test runs. The endpoint reaches the module only through the mycarenet.endpoint system
 * property. Each MyCareNetIntegrationModuleImpl reads that property at construction, so a test
 * must set it before creating a module. ask sends the same fixed argument set in every test.
 */
package be.gartania.connector.mycarenet;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import be.fgov.ehealth.insurability.protocol.v1.AliveCheckRequest;
import be.gartania.connector.core.exceptions.IntegrationModuleException;
import be.gartania.connector.mycarenet.domain.Insurability;
import be.gartania.connector.mycarenet.mock.MyCareNetIntegrationModuleMock;
import be.gartania.connector.mycarenet.services.InsurabilityConsultationServiceImpl;
import standin.MyCareNetStandIn;

public class MyCareNetIntegrationModuleTest {

    private static String endpoint;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Port 0 lets the server pick a free port, and the actual port is read back from the
        // server's address.
        endpoint = "http://localhost:" + MyCareNetStandIn.start(0).getAddress().getPort() + "/";
        System.setProperty("mycarenet.endpoint", endpoint);
    }

    private static Insurability ask(MyCareNetIntegrationModuleImpl module) throws Exception {
        return module.getInsurabilityForPharmacist("user", "secret", "holder", "71010100123",
                "21234567001", "2026-12-15", "pharmacist", "85073003328", "306", "12345678",
                "package", "session", "usersession");
    }

    @Test
    public void mockAnswersWithItsFixedResponse() throws Exception {
        // The mock is expected to return a fixed message id and XML text, not a fresh UUID.
        Insurability insurability = ask(new MyCareNetIntegrationModuleMock());
        assertEquals("128d0c4d-68d7-44dd-9368-804bfdc9d742", insurability.getMessageId());
        assertTrue(insurability.getResponse().startsWith("<"));
    }

    @Test
    public void moduleAsksTheServiceAboutTheCareReceiver() throws Exception {
        Insurability insurability = ask(new MyCareNetIntegrationModuleImpl());
        assertTrue(insurability.getResponse().contains("<careReceiverSSIN>85073003328<"));
        // The id in the reply must equal the UUID that the module generated for this request.
        assertTrue(insurability.getResponse().contains("<id>" + insurability.getMessageId() + "<"));
    }

    @Test
    public void aliveCheckAnswers() throws Exception {
        // Checks only that an alive check round trip yields a non-null response.
        assertNotNull(new InsurabilityConsultationServiceImpl(endpoint).aliveCheck(new AliveCheckRequest()));
    }

    @Test
    public void unreachableServiceThrowsIntegrationModuleExceptionOnce() throws Exception {
        // Port 1 serves as the unreachable endpoint. The property is set before construction
        // because init reads it only then.
        System.setProperty("mycarenet.endpoint", "http://localhost:1/");
        MyCareNetIntegrationModuleImpl module = new MyCareNetIntegrationModuleImpl();
        System.setProperty("mycarenet.endpoint", endpoint);
        Exception e = assertThrows(IntegrationModuleException.class, () -> ask(module));
        // Checks single wrapping: the service wraps the failure once, and the module rethrows it
        // without adding another layer.
        assertFalse(e.getCause() instanceof IntegrationModuleException);
    }
}
