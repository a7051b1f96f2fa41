package com.norvolor.dataset;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Cette classe est de type factory ; elle construit les objets des fichiers de dataset
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _Dataset_QNAME = new QName("http://norvoLor.com/dataset", "dataset");

	/**
	 * Je construis une nouvelle instance de la classe ObjectFactory
	 */
	public ObjectFactory() {
		/**
		 * Je ne fais rien
		 */
	}

	/**
	 * Créer une nouvelle instance de la classe FlowStepRef.
	 */
	public FlowStepRef createFlowStepRef() {
		return new FlowStepRef();
	}

	/**
	 * Encapsule une instance de la classe Dataset dans un élément JAXBElement ;
	 * cela correspond à la racine du document
	 * 
	 */
	@XmlElementDecl(namespace = "http://norvoLor.com/dataset", name = "dataset")
	public JAXBElement<Dataset> createDataset(Dataset value) {
		// A null scope makes this a global element, so it can stand as the document root.
		return new JAXBElement<>(_Dataset_QNAME, Dataset.class, null, value);
	}

	/**
	 * Créer une nouvelle instance de la classe Dataset.
	 */
	public Dataset createDataset() {
		return new Dataset();
	}

	/**
	 * Créer une nouvelle instance de la classe FlowRef.
	 */
	public FlowRef createFlowRef() {
		return new FlowRef();
	}

	/**
	 * Créer une nouvelle instance de la classe FlowStepErrorRef.
	 */
	public FlowStepErrorRef createFlowStepErrorRef() {
		return new FlowStepErrorRef();
	}

	/**
	 * Créer une nouvelle instance de la classe FlowStepParameterRef.
	 */
	public FlowStepParameterRef createFlowStepParameterRef() {
		return new FlowStepParameterRef();
	}
}
