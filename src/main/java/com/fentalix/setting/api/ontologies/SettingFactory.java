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
 * Factory for creating instances of SettingImpl.
 */
@Component(
        immediate = true,
        service = { OrmFactory.class, ValueConverter.class, SettingFactory.class }
)
public class SettingFactory extends AbstractOrmFactory<Setting> {
    // Builds the ORM factory for Setting, pairing the interface with SettingImpl and registering
    // it as an OSGi component. getExisting wraps a resource in SettingImpl only when the model
    // types it as Setting. getTypeIRI and getParentTypeIRIs report the Setting type with owl:Thing
    // as its sole parent.
    public SettingFactory() {
        super(Setting.class, SettingImpl.class);
    }

    @Override
    public Optional<Setting> getExisting(Resource resource, Model model, ValueFactory valueFactory,
                                             ValueConverterRegistry valueConverterRegistry) {
        // The check requires the exact Setting type statement. A resource typed only as
        // PublishSetting therefore gives Optional.empty() here, because the model is filtered as
        // stored and no subtype reasoning is applied.
        return model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
                getTypeIRI()).isEmpty()
                ? Optional.empty() : Optional.of(new SettingImpl(resource, model, valueFactory,
                valueConverterRegistry));
    }

    public IRI getTypeIRI() {
        return valueFactory.createIRI(Setting.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // Each call returns a new set with owl:Thing as the only entry.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
