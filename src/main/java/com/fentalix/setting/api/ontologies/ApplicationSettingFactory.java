/*
 * Registers an OSGi component that builds ApplicationSetting objects over an RDF4J Model.
 * getExisting wraps a subject in ApplicationSettingImpl only when the model already types it with
 * the IRI from getTypeIRI. getParentTypeIRIs names the Setting type and owl:Thing as its
 * supertypes. The constructor gives AbstractOrmFactory the interface and implementation classes it
 * works with.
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

/**
 * ApplicationSetting ThingFactory.
 */
@Component (immediate = true, service = { OrmFactory.class, ValueConverter.class,
        ApplicationSettingFactory.class })
public class ApplicationSettingFactory extends AbstractOrmFactory<ApplicationSetting> {

    public ApplicationSettingFactory() {
        super(ApplicationSetting.class, ApplicationSettingImpl.class);
    }

    @Override
    public Optional<ApplicationSetting> getExisting(Resource instanceResource, Model backingModel,
                                                    ValueFactory valueFactory,
                                                    ValueConverterRegistry valueConverterRegistry) {
        // The filter needs this exact subject, the rdf:type predicate and this exact type IRI. A
        // subject typed only as Setting therefore gives an empty Optional, because no subtype
        // reasoning happens here.
        if (backingModel.filter(instanceResource,
                valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI()).isEmpty()) {
            return Optional.empty();
        }
        // No triple is added; the wrapper gets the caller's model, value factory and registry
        // rather than the factory's own valueFactory field.
        return Optional.of(new ApplicationSettingImpl(instanceResource, backingModel, valueFactory,
                valueConverterRegistry));
    }

    @Override
    public IRI getTypeIRI() {
        // Uses the inherited valueFactory field, not a caller's, so the IRI is built the same way
        // whichever model is being checked.
        return valueFactory.createIRI(ApplicationSetting.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // A fresh set is built on every call, so a caller that changes the returned set does not
        // change what later calls return.
        Set<IRI> parents = new HashSet<>();
        parents.add(valueFactory.createIRI(Setting.TYPE));
        parents.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));

        return parents;
    }
}
