/*
 * Builds the ORM factory for SettingGroup, pairing the interface with SettingGroupImpl and
 * registering it as an OSGi component under three service interfaces. getExisting wraps a resource
 * only when the model states it has the SettingGroup type. getParentTypeIRIs places SettingGroup
 * directly under owl:Thing.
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
 * Factory for creating instances of SettingGroupImpl.
 */
@Component(
        immediate = true,
        service = { OrmFactory.class, ValueConverter.class, SettingGroupFactory.class }
)
public class SettingGroupFactory extends AbstractOrmFactory<SettingGroup> {
    public SettingGroupFactory() {
        super(SettingGroup.class, SettingGroupImpl.class);
    }

    @Override
    public Optional<SettingGroup> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                                             ValueConverterRegistry valueConverterRegistry) {
        // An exact (resource, rdf:type, SettingGroup) statement must be present in the model;
        // without it the result is Optional.empty() and no object is built.
        return model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
                getTypeIRI()).isEmpty()
                ? Optional.empty() : Optional.of(new SettingGroupImpl(resource, model, valueFactory,
                valueConverterRegistry));
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI(SettingGroup.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // A new set is built each call, holding owl:Thing alone.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
