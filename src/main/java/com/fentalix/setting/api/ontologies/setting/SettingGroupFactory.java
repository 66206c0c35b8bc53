/*
 * Builds SettingGroup views over RDF models as an OSGi component that starts immediately and is
 * offered as an ORM factory, a value converter and itself. The generic base gets the interface and
 * its implementation class, while this class adds the type check, the type IRI and the parent type
 * list.
 */
package com.fentalix.setting.api.ontologies.setting;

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
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

@Component(
        immediate = true,
        service = { OrmFactory.class, ValueConverter.class, SettingGroupFactory.class }
)
public class SettingGroupFactory extends AbstractOrmFactory<SettingGroup> {

    public SettingGroupFactory() {
        super(SettingGroup.class, SettingGroupImpl.class);
    }

    @Override
    public Optional<SettingGroup> getExisting(Resource subjResource, Model subjModel, ValueFactory vf, ValueConverterRegistry vcr) {
        // A resource counts as an existing group only if the model holds a triple giving it
        // exactly this type IRI, so a subject typed only with another class yields empty.
        if (subjModel.filter(subjResource, RDF.TYPE, getTypeIRI()).isEmpty()) {
            return Optional.empty();
        } else {
            return Optional.of(new SettingGroupImpl(subjResource, subjModel, vf, vcr));
        }
    }

    @Override
    public IRI getTypeIRI() {
        return this.valueFactory.createIRI(SettingGroup.TYPE);
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // A new set is built on each call, and it holds only the OWL Thing IRI.
        Set<IRI> parentTypeIRIs = new HashSet<>();
        parentTypeIRIs.add(this.valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return parentTypeIRIs;
    }
}
