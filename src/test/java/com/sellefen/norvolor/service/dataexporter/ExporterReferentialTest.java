/*
 * Checks the referential exporter by round trip. The test referential is loaded, then exported
 * both whole and with the argument "2". Each export is loaded into a freshly recreated database
 * and compared with the stored rows.
 */
package com.sellefen.norvolor.service.dataexporter;

import static org.junit.Assert.assertEquals;

import com.sellefen.norvolor.NorvoLorTestCase;
import com.sellefen.norvolor.service.dataexporter.exporter.ExporterReferential;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class ExporterReferentialTest extends NorvoLorTestCase {

	@Resource
	private ExporterReferential exporterReferential;

	@Test
	public void exportsWhatTheDataloaderLoadsBack() throws Exception {
		dataloader.loadDataSet(REFERENTIAL);
		List<String> stored = referential();
		String whole = export();
		String bill = export("2");

		databaseManager.recreateDatabase();
		load(whole);
		assertEquals(stored, referential());

		databaseManager.recreateDatabase();
		load(bill);
		// Only the flow ref with id 2 and what hangs from it remain: its step ref Pay, that step's
		// error ref, and its one parameter.
		assertEquals(Arrays.asList("2|f2|null|Bill|null|false|2|u2", "3|Pay|PayItf|Pay|true|true|paid|unpaid|2",
				"2|2|refused|3", "3|true|amount|0"), referential());
	}

	private String export(String... ids) throws Exception {
		StringWriter writer = new StringWriter();
		exporterReferential.exportReferential(writer, ids);
		return writer.toString();
	}

	private void load(String dataset) {
		dataloader.loadDataset(new ByteArrayInputStream(dataset.getBytes(StandardCharsets.UTF_8)));
	}
}
