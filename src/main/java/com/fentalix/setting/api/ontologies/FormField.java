/*
 * Ties form fields to their RDF type IRI and default implementation class.
 */
package com.fentalix.setting.api.ontologies;

public interface FormField extends Setting_Thing {
	final String TYPE = "http://fentalix.com/ontologies/setting#FormField";
	final Class<? extends FormField> DEFAULT_IMPL = FormFieldImpl.class;

}
