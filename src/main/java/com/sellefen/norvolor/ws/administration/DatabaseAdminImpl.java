/*
 * Exposes database administration as a SOAP web service. Rebuilding goes to the database manager,
 * and loading goes to the dataloader with the configured dataset path. A failed load reaches the
 * client as a NorvoLorFault carrying the stack text, while the rebuild wraps nothing.
 */
package com.sellefen.norvolor.ws.administration;

import com.sellefen.norvolor.service.admin.DatabaseManager;
import com.sellefen.norvolor.service.dataloader.Dataloader;
import com.sellefen.norvolor.ws.NorvoLorFault;

import javax.annotation.Resource;
import javax.jws.WebService;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * The database administration web service.
 */
@Service("databaseAdminService")
@WebService(endpointInterface = "com.sellefen.norvolor.ws.administration.DatabaseAdmin", serviceName = "DatabaseAdmin")
public class DatabaseAdminImpl implements DatabaseAdmin {

	@Resource(name = "databaseManager")
	private DatabaseManager databaseManager;

	@Resource(name = "dataloader")
	private Dataloader dataloader;

	/** The path of the initial dataset */
	@Value("${norvolor.dataset}")
	private String datasetPath;

	@Override
	public void recreateDatabase() {
		databaseManager.recreateDatabase();
	}

	@Override
	public void initDatabase() throws NorvoLorFault {
		try {
			dataloader.loadDataSet(datasetPath);
		} catch (Exception e) {
			throw new NorvoLorFault(e);
		}
	}
}
