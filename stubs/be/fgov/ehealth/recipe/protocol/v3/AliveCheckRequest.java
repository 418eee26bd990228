// Stand-in for an eHealth message type.
package be.fgov.ehealth.recipe.protocol.v3;

public class AliveCheckRequest {
}
