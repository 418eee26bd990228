/*
 * Declares the version 1 pharmacist insurability contract: a consultation call and an alive check,
 * each taking its generated v1 request type and returning the matching v1 response.
 */
package be.gartania.connector.mycarenet.services;

import be.gartania.connector.core.exceptions.IntegrationModuleException;
import be.fgov.ehealth.insurability.protocol.v1.AliveCheckRequest;
import be.fgov.ehealth.insurability.protocol.v1.AliveCheckResponse;
import be.fgov.ehealth.insurability.protocol.v1.GetInsurabilityForPharmacistRequest;
import be.fgov.ehealth.insurability.protocol.v1.GetInsurabilityForPharmacistResponse;

public interface InsurabilityConsultationService {
	 GetInsurabilityForPharmacistResponse getInsurabilityForPharmacist(GetInsurabilityForPharmacistRequest getInsurabilityForPharmacistRequest) throws IntegrationModuleException;
	 /**
	  * Both operations declare IntegrationModuleException as their only checked exception.
	  */
	 AliveCheckResponse aliveCheck(AliveCheckRequest aliveCheckRequest) throws IntegrationModuleException;
}
