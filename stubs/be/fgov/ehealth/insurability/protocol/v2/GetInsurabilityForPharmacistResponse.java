// Stand-in for an eHealth message type.
package be.fgov.ehealth.insurability.protocol.v2;

public class GetInsurabilityForPharmacistResponse {
}
