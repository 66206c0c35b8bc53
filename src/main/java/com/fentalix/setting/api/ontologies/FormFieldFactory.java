/*
 * Registers an OSGi component that builds form field objects over RDF4J models. It checks that a
 * resource carries the form field type before wrapping it, and reports the type IRI and a single
 * parent type, owl:Thing, using the value factory it inherits.
 */
package com.fentalix.setting.api.ontologies;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.osgi.service.component.annotations.Component;

@Component(immediate = true, service = { OrmFactory.class, ValueConverter.class, FormFieldFactory.class })
public class FormFieldFactory extends AbstractOrmFactory<FormField> {
	
	public FormFieldFactory() {
		// The base class receives both the interface and its implementation class.
		super(FormField.class, FormFieldImpl.class);
	}
	
	// A match needs an exact rdf:type statement naming the form field IRI on this resource in the
	// given model.
	@Override
	public Optional<FormField> getExisting(Resource instanceResource, Model model, ValueFactory vf, ValueConverterRegistry vcr) {
		// If the resource is not typed as a FormField in the model, return an empty optional.
		return (model.filter(instanceResource, vf.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI()).isEmpty()) ? Optional.empty() : Optional.of(new FormFieldImpl(instanceResource, model, vf, vcr));
	}
	
	@Override
	public IRI getTypeIRI() {
		return valueFactory.createIRI(FormField.TYPE);
	}
	@Override
	public Set<IRI> getParentTypeIRIs() {
		// A fresh set is built on each call, so callers can change it without affecting later
		// results.
		Set<IRI> iris = new HashSet<IRI>();
		iris.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
		return iris;
	}
	
	
}
