// Stand-in for an eHealth message type.
package be.fgov.ehealth.insurability.protocol.v1;

public class GetInsurabilityForPharmacistResponse {
    public String id;
    public String careReceiverSSIN;
}
