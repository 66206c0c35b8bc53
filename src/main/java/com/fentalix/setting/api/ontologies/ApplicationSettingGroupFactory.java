/*
 * Registers an OSGi component that recognises and wraps ApplicationSettingGroup subjects in an
 * RDF4J Model. getExisting asks the model for an rdf:type triple whose object is the IRI from
 * getTypeIRI, and only then builds an ApplicationSettingGroupImpl. getParentTypeIRIs declares
 * SettingGroup and owl:Thing as supertypes. The component is immediate and is offered under the
 * OrmFactory, ValueConverter and concrete factory service types.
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
 * ApplicationSettingGroup ThingFactory.
 */
@Component (immediate = true, service = { OrmFactory.class, ValueConverter.class,
        ApplicationSettingGroupFactory.class })
public class ApplicationSettingGroupFactory extends AbstractOrmFactory<ApplicationSettingGroup> {

    public ApplicationSettingGroupFactory() {
        super(ApplicationSettingGroup.class, ApplicationSettingGroupImpl.class);
    }

    @Override
    public Optional<ApplicationSettingGroup> getExisting(Resource instanceResource, Model backingModel,
                                                         ValueFactory valueFactory,
                                                         ValueConverterRegistry valueConverterRegistry) {
        // Only an exact type triple counts. A subject typed as SettingGroup but not as
        // ApplicationSettingGroup returns an empty Optional.
        if (backingModel.filter(instanceResource,
                valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI()).isEmpty()) {
            return Optional.empty();
        }
        // The model is not changed. The object is built with the parameters passed in, so it
        // shares the caller's model and registry.
        return Optional.of(new ApplicationSettingGroupImpl(instanceResource, backingModel, valueFactory,
                valueConverterRegistry));
    }

    @Override
    public IRI getTypeIRI() {
        return valueFactory.createIRI(ApplicationSettingGroup.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // This builds a new set of exactly two IRIs on each call: SettingGroup and owl:Thing.
        // Changing the returned set has no effect on the factory.
        Set<IRI> parents = new HashSet<>();
        parents.add(valueFactory.createIRI(SettingGroup.TYPE));
        parents.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));

        return parents;
    }
}
