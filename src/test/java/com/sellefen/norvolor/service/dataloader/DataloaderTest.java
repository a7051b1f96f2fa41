/*
 * Checks the dataloader against the test referential. Loading it twice stores each row once. A
 * missing file, a root other than dataset, or a dangling flowRef index each raise
 * DataLoaderException with its message and leave every table empty.
 */
package com.sellefen.norvolor.service.dataloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sellefen.norvolor.NorvoLorTestCase;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DataloaderTest extends NorvoLorTestCase {

	@Test
	public void storesEveryRowAndLinkOfADatasetOnce() {
		dataloader.loadDataSet(REFERENTIAL);
		dataloader.loadDataSet(REFERENTIAL);

		// Rows follow the referential() order: flow refs, step refs, error refs, then parameters.
		// Ten rows after two loads show nothing was stored twice.
		assertEquals(Arrays.asList("1|f1|120|Order|60|true|1|u1", "2|f2|null|Bill|null|false|2|u2",
				"1|Take|OrderItf|Order|true|false|taken|not taken|1", "2|Ship|ShipItf|Ship|false|true|shipped|not shipped|1",
				"3|Pay|PayItf|Pay|true|true|paid|unpaid|2", "1|1|no stock|1", "2|2|refused|3",
				"1|true|number|0", "1|false|customer|1", "3|true|amount|0"), referential());
	}

	@Test
	public void refusesABrokenDatasetAndStoresNothingOfIt() {
		assertRefused(null, "Can't read the dataset file missing.xml");
		assertRefused("<flowRef xmlns='http://norvoLor.com/dataset'/>", "The document is not a dataset");
		assertRefused("<dataset xmlns='http://norvoLor.com/dataset'><flowRef><index>1</index><type>1</type></flowRef>"
				+ "<flowStepRef><index>1</index><flowRefIndex>7</flowRefIndex></flowStepRef></dataset>",
				"The index 7 names no flowRef of the dataset");
		assertEquals(Collections.emptyList(), referential());
	}

	/** Loads the document, or the missing file when there is none, and expects the message */
	private void assertRefused(String document, String message) {
		try {
			// A null document selects the file-path overload, since a missing file can't be given
			// as a stream.
			if (document == null) {
				dataloader.loadDataSet("missing.xml");
			} else {
				dataloader.loadDataset(new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));
			}
			fail();
		} catch (DataLoaderException e) {
			assertEquals(message, e.getMessage());
		}
	}
}
