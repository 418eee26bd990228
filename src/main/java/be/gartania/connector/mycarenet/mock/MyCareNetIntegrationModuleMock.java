/*
 * Replaces the MyCareNet integration module's setup and pharmacist insurability lookup with fixed
 * behaviour. init does nothing, and every insurability request gets the same Insurability built
 * from an embedded Base64 response, whatever arguments are passed. All other behaviour is
 * inherited unchanged from MyCareNetIntegrationModuleImpl. Changing the returned data means
 * changing the embedded literal, not the method's logic.
 */
package be.gartania.connector.mycarenet.mock;

import be.gartania.connector.core.exceptions.IntegrationModuleException;
import be.gartania.connector.core.utils.Exceptionutils;
import be.gartania.connector.mycarenet.MyCareNetIntegrationModuleImpl;
import be.gartania.connector.mycarenet.domain.Insurability;

import org.bouncycastle.util.encoders.Base64;

public class MyCareNetIntegrationModuleMock extends MyCareNetIntegrationModuleImpl {

    /**
     * Declares IntegrationModuleException so that a checked failure from the implicit super() call
     * can reach the caller; the body itself adds no setup.
     */
    public MyCareNetIntegrationModuleMock() throws IntegrationModuleException {
    }

    /**
     * Overridden with an empty body, so none of the parent's initialisation runs for this class
     * whenever init is invoked.
     */
    @Override
    protected void init() throws IntegrationModuleException {
    }

    /**
     * Every parameter is ignored: the credentials, pharmacy and care receiver identifiers, date,
     * type, package name and session values have no effect, and each call returns a new
     * Insurability built from the same data.
     */
    @Override
    public Insurability getInsurabilityForPharmacist(String userName, String password,
                                                     String pharmacyHolder, String pharmacySSIN,
                                                     String pharmacyNIHII, String date, String type,
                                                     String careReceiverSSIN,
                                                     String careReceiverMutuality,
                                                     String careReceiverRegnrWithMut,
                                                     String packageName, String ioSessionID,
                                                     String usersession) throws IntegrationModuleException {
        try {
            // Fixed Base64 text of the response body; replacing it with a different encoded
            // document changes what every call returns.
            String input = "PHNvYXBlbnY6RW52ZWxvcGUgeG1sbnM6c29hcGVudj0iaHR0cDovL3NjaGVtYXMueG1sc29hcC5vcmcvc29hcC9lbnZlbG9wZS8iPjxzb2FwZW52OkhlYWRlcj48YWRkOk1lc3NhZ2VJRCB4bWxuczphZGQ9Imh0dHA6Ly93d3cudzMub3JnLzIwMDUvMDgvYWRkcmVzc2luZyI+MTI4ZDBjNGQtNjhkNy00NGRkLTkzNjgtODA0YmZkYzlkNzQyPC9hZGQ6TWVzc2FnZUlEPjwvc29hcGVudjpIZWFkZXI+PFM6Qm9keSB4bWxuczpTPSJodHRwOi8vc2NoZW1hcy54bWxzb2FwLm9yZy9zb2FwL2VudmVsb3BlLyIgeG1sbnM6d3NzZT0iaHR0cDovL2RvY3Mub2FzaXMtb3Blbi5vcmcvd3NzLzIwMDQvMDEvb2FzaXMtMjAwNDAxLXdzcy13c3NlY3VyaXR5LXNlY2V4dC0xLjAueHNkIiB4bWxuczp3c3U9Imh0dHA6Ly9kb2NzLm9hc2lzLW9wZW4ub3JnL3dzcy8yMDA0LzAxL29hc2lzLTIwMDQwMS13c3Mtd3NzZWN1cml0eS11dGlsaXR5LTEuMC54c2QiIHhtbG5zOnhzPSJodHRwOi8vd3d3LnczLm9yZy8yMDAxL1hNTFNjaGVtYSI+PHVybjpHZXRJbnN1cmFiaWxpdHlGb3JQaGFybWFjaXN0UmVzcG9uc2UgeG1sbnM6dXJuPSJ1cm46YmU6ZmdvdjplaGVhbHRoOmluc3VyYWJpbGl0eTpwcm90b2NvbDp2MSI+PFN0YXR1cz48Q29kZT4yMDA8L0NvZGU+PE1lc3NhZ2U+U3VjY2VzczwvTWVzc2FnZT48L1N0YXR1cz48dXJuOkNvbW1vbk91dHB1dD48dXJuMTpSZWZlcmVuY2UgeG1sbnM6dXJuMT0idXJuOmJlOmZnb3Y6ZWhlYWx0aDppbnN1cmFiaWxpdHk6Y29yZTp2MSI+UFJJRzAwMDAwMDY0MDA8L3VybjE6UmVmZXJlbmNlPjwvdXJuOkNvbW1vbk91dHB1dD48dXJuOlJlY29yZENvbW1vbk91dHB1dD48dXJuMTpSZWZlcmVuY2UgeG1sbnM6dXJuMT0idXJuOmJlOmZnb3Y6ZWhlYWx0aDppbnN1cmFiaWxpdHk6Y29yZTp2MSI+MTIzNDUxMjM0NTEyMzQ8L3VybjE6UmVmZXJlbmNlPjx1cm4xOklvUmVmZXJlbmNlIHhtbG5zOnVybjE9InVybjpiZTpmZ292OmVoZWFsdGg6aW5zdXJhYmlsaXR5OmNvcmU6djEiPjA8L3VybjE6SW9SZWZlcmVuY2U+PHVybjE6VXNlclJlZmVyZW5jZSB4bWxuczp1cm4xPSJ1cm46YmU6ZmdvdjplaGVhbHRoOmluc3VyYWJpbGl0eTpjb3JlOnYxIj51c2VycmVmZXJlbmNlPC91cm4xOlVzZXJSZWZlcmVuY2U+PC91cm46UmVjb3JkQ29tbW9uT3V0cHV0Pjx1cm46UmV0dXJuSW5mbz48dXJuMTpSZXR1cm5Db2RlIHhtbG5zOnVybjE9InVybjpiZTpmZ292OmVoZWFsdGg6aW5zdXJhYmlsaXR5OmNvcmU6djEiPjx1cm4xOk1ham9yPjAxPC91cm4xOk1ham9yPjx1cm4xOk1pbm9yPjAwPC91cm4xOk1pbm9yPjx1cm4xOkRldGFpbD4wMDAwMDwvdXJuMTpEZXRhaWw+PC91cm4xOlJldHVybkNvZGU+PC91cm46UmV0dXJuSW5mbz48dXJuOkluc3VyYWJpbGl0eVJlc3BvbnNlPjx1cm4xOkNhcmVSZWNlaXZlciB4bWxuczp1cm4xPSJ1cm46YmU6ZmdvdjplaGVhbHRoOmluc3VyYWJpbGl0eTpjb3JlOnYxIj48dXJuMTpTc2luPjU1MDgxMzMyNTExPC91cm4xOlNzaW4+PHVybjE6UmVnTnJXaXRoTXV0PjY3ODY4NzY4NzU2NzwvdXJuMTpSZWdOcldpdGhNdXQ+PHVybjE6TXV0dWFsaXR5PjUwMTwvdXJuMTpNdXR1YWxpdHk+PHVybjE6Rmlyc3ROYW1lPk1BUks8L3VybjE6Rmlyc3ROYW1lPjx1cm4xOkxhc3ROYW1lPkZFTEtTRU48L3VybjE6TGFzdE5hbWU+PHVybjE6QmlydGhkYXk+MTk1NS0wOC0xMzwvdXJuMTpCaXJ0aGRheT48dXJuMTpEZWNlYXNlZD4yMDExLTAxLTAxPC91cm4xOkRlY2Vhc2VkPjx1cm4xOlNleD5tYWxlPC91cm4xOlNleD48L3VybjE6Q2FyZVJlY2VpdmVyPjx1cm4xOkNvdmVyYWdlIHhtbG5zOnVybjE9InVybjpiZTpmZ292OmVoZWFsdGg6aW5zdXJhYmlsaXR5OmNvcmU6djEiPjx1cm4xOkNvbW11bmljYXRlZD4yMDExLTEwLTA3PC91cm4xOkNvbW11bmljYXRlZD48dXJuMTpQZXJpb2Q+PHVybjE6QmVnaW5EYXRlPjIwMTAtMTAtMDc8L3VybjE6QmVnaW5EYXRlPjx1cm4xOkVuZERhdGU+MjAxMC0xMS0wNjwvdXJuMTpFbmREYXRlPjwvdXJuMTpQZXJpb2Q+PHVybjE6RW50aXRsZW1lbnQ+PHVybjE6Q29kZTE+MTIxPC91cm4xOkNvZGUxPjx1cm4xOkNvZGUyPjEyMTwvdXJuMTpDb2RlMj48dXJuMTpUaGlyZFBhcnR5UGF5ZXJSZWdpbWU+ZWxldmF0ZWQ8L3VybjE6VGhpcmRQYXJ0eVBheWVyUmVnaW1lPjwvdXJuMTpFbnRpdGxlbWVudD48L3VybjE6Q292ZXJhZ2U+PHVybjE6VmVyaWZpY2F0aW9uIHhtbG5zOnVybjE9InVybjpiZTpmZ292OmVoZWFsdGg6aW5zdXJhYmlsaXR5OmNvcmU6djEiPjx1cm4xOlBheW1lbnRBcHByb3ZhbD4zOTYwMDEyMTkyM0M1NTc2NzZEODM1OTA5MTAyODcxPC91cm4xOlBheW1lbnRBcHByb3ZhbD48dXJuMTpQYXltZW50QXBwcm92YWxTZWVkPjU3NjU2NzU3NzY8L3VybjE6UGF5bWVudEFwcHJvdmFsU2VlZD48dXJuMTpJbnZvaWNpbmdPZmZpY2VDaGVja0RpZ2l0PlNSPC91cm4xOkludm9pY2luZ09mZmljZUNoZWNrRGlnaXQ+PC91cm4xOlZlcmlmaWNhdGlvbj48L3VybjpJbnN1cmFiaWxpdHlSZXNwb25zZT48L3VybjpHZXRJbnN1cmFiaWxpdHlGb3JQaGFybWFjaXN0UmVzcG9uc2U+PC9TOkJvZHk+PC9zb2FwZW52OkVudmVsb3BlPg==";
            // Base64 text is pure ASCII, so encoding the literal with the default charset gives
            // the same bytes on any ASCII-compatible platform.
            // The decoded bytes are read with the platform default charset.
            String insXml = new String(Base64.decode(input.getBytes()));
            // The second argument is a constant string, so each returned Insurability carries the
            // same value there.
            return new Insurability(insXml, "128d0c4d-68d7-44dd-9368-804bfdc9d742");
        } catch (Throwable t) {
            // Any Throwable, such as an invalid Base64 literal or a failure inside the
            // Insurability constructor, is handed to Exceptionutils.errorHandler.
            Exceptionutils.errorHandler(t);
            // Reached only when errorHandler returns normally instead of throwing, in which case
            // the caller gets null rather than an Insurability.
            return null;
        }
    }
}
