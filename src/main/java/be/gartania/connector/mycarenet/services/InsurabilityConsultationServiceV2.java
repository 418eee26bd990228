/*
 * Declares the version 2 pharmacist insurability contract, pairing v2 insurability request and
 * response types with an alive check whose types come from the recipe v3 protocol package.
 */
package be.gartania.connector.mycarenet.services;

import be.gartania.connector.core.exceptions.IntegrationModuleException;
import be.fgov.ehealth.insurability.protocol.v2.GetInsurabilityForPharmacistRequest;
import be.fgov.ehealth.insurability.protocol.v2.GetInsurabilityForPharmacistResponse;
import be.fgov.ehealth.recipe.protocol.v3.AliveCheckRequest;
import be.fgov.ehealth.recipe.protocol.v3.AliveCheckResponse;

public interface InsurabilityConsultationServiceV2 {
	 GetInsurabilityForPharmacistResponse getInsurabilityForPharmacist(GetInsurabilityForPharmacistRequest getInsurabilityForPharmacistRequest) throws IntegrationModuleException;
	 /**
	  * Callers must build a recipe v3 AliveCheckRequest here, not an insurability one.
	  */
	 AliveCheckResponse aliveCheck(AliveCheckRequest aliveCheckRequest) throws IntegrationModuleException;
}
