/**
 * Binds this package's XML to the dataset namespace, so local elements must carry that namespace
 * too.
 */
@XmlSchema(namespace = "http://norvoLor.com/dataset", elementFormDefault = XmlNsForm.QUALIFIED)
package com.norvolor.dataset;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
