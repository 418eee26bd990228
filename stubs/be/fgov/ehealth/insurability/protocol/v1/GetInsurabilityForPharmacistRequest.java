// Stand-in for an eHealth message type.
package be.fgov.ehealth.insurability.protocol.v1;

public class GetInsurabilityForPharmacistRequest {
    public String id;
    public String userName;
    public String password;
    public String pharmacyHolder;
    public String pharmacySSIN;
    public String pharmacyNIHII;
    public String date;
    public String type;
    public String careReceiverSSIN;
    public String careReceiverMutuality;
    public String careReceiverRegnrWithMut;
    public String packageName;
    public String ioSessionID;
    public String usersession;
}
