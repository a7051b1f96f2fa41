/*
 * Checks that the flow exporter writes the same XML through JAXB and through XStream. Three steps
 * over two flows are stored, all flows are exported to temporary files, and each file is reduced
 * by flatten to a compact name(content) string for comparison. An empty list must give an empty
 * flows element in both formats.
 */
package com.sellefen.norvolor.service.dataexporter;

import static org.junit.Assert.assertEquals;

import com.sellefen.norvolor.NorvoLorTestCase;
import com.sellefen.norvolor.persistence.model.flow.Flow;
import com.sellefen.norvolor.service.dataexporter.exporter.ExporterFlow;
import com.sellefen.norvolor.service.flow.FlowManager;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Node;

public class ExporterFlowTest extends NorvoLorTestCase {

	@Resource
	private ExporterFlow exporterFlow;

	@Resource
	private FlowManager flowManager;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesEveryFlowWithItsStepsByJaxbAndByXStream() throws Exception {
		step("f1", 1, "s1", "Order", 0, 1000, "a", "b");
		step("f1", 1, "s2", "Ship", -1, 2000);
		step("f2", 2, "s3", "Pay", 3, 3000, "c");
		List<Flow> flows = flowManager.loadAll();
		String jaxb = folder.newFile().getPath();
		String xstream = folder.newFile().getPath();
		exporterFlow.exportFlowsByJaxb(flows, jaxb);
		exporterFlow.exportFlowsByXStream(flows, xstream);

		// Ended steps get an end date one minute after their start, for example 1000 + 60000 =
		// 61000. The running step s2 has no endDate element and an empty parameters element.
		String expected = "flows(flow(id(1)idpetals(f1)type(1)flowSteps("
				+ "flowStep(meUUID(s1)interfaceName(OrderItf)serviceName(Order)endpointName(OrderEndpoint)status(0)"
				+ "startDate(1000)endDate(61000)parameters(parameter(a)parameter(b)))"
				+ "flowStep(meUUID(s2)interfaceName(ShipItf)serviceName(Ship)endpointName(ShipEndpoint)status(-1)"
				+ "startDate(2000)parameters())))"
				+ "flow(id(2)idpetals(f2)type(2)flowSteps("
				+ "flowStep(meUUID(s3)interfaceName(PayItf)serviceName(Pay)endpointName(PayEndpoint)status(3)"
				+ "startDate(3000)endDate(63000)parameters(parameter(c))))))";
		assertEquals(expected, flatten(jaxb));
		assertEquals(expected, flatten(xstream));

		// The empty exports reuse the same files, and the assertions show that nothing of the
		// earlier content remains.
		exporterFlow.exportFlowsByJaxb(Collections.<Flow>emptyList(), jaxb);
		exporterFlow.exportFlowsByXStream(Collections.<Flow>emptyList(), xstream);
		assertEquals("flows()", flatten(jaxb));
		assertEquals("flows()", flatten(xstream));
	}

	/** The elements of a document as name(content), without the spaces between them */
	private static String flatten(String file) throws Exception {
		return flatten(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file))
				.getDocumentElement());
	}

	private static String flatten(Node node) {
		// Text nodes, including the indentation between elements, are trimmed so that whitespace
		// leaves nothing; only child nodes are walked, so attributes never appear.
		if (node.getNodeType() == Node.TEXT_NODE) {
			return node.getNodeValue().trim();
		}
		StringBuilder flat = new StringBuilder(node.getNodeName()).append('(');
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			flat.append(flatten(child));
		}
		return flat.append(')').toString();
	}
}
