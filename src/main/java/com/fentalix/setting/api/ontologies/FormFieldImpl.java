/*
 * Implements form fields as plain RDF-backed things; both constructors hand everything to
 * ThingImpl and add no state.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class FormFieldImpl extends ThingImpl implements Thing, FormField, Setting_Thing {
	public FormFieldImpl(Resource resource, Model model, ValueFactory vf, ValueConverterRegistry vcr) {
		super(resource, model, vf, vcr);
	}
	/**
	 * Takes the resource identifier as a String instead of an RDF Resource.
	 */
	public FormFieldImpl(String resource, Model model, ValueFactory vf, ValueConverterRegistry vcr) {
		super(resource, model, vf, vcr);
	}
	
}
