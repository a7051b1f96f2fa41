/**
 * JAXB forms of the flow referential, written in the namespace of the dataset documents.
 */
@XmlSchema(namespace = "http://norvoLor.com/dataset", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sellefen.norvolor.service.dataexporter.dto.referential;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
