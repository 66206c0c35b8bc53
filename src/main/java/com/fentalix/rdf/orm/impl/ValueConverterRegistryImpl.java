/*
 * Keeps one ValueConverter per target class, bound and unbound by the OSGi runtime as converter
 * services come and go, and tries it before the fallbacks in convertValue. Writing is not
 * symmetric with reading: convertType never looks up a converter, turning Things into their
 * resources, Values into themselves and Strings into plain literals. The set methods map each
 * element through the single-value methods, so one failing element aborts the whole set.
 */
package com.fentalix.rdf.orm.impl;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.impl.SimpleValueFactory;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

/**
 * Converts to a type through the ValueConverter registered for it, such as an ORM factory for
 * its own type; without one, RDF values pass as they are, Strings are read and written as
 * literals, and resources are read as plain Things. As a component it takes each ValueConverter
 * service while that service is registered.
 */
@Component(immediate = true, service = ValueConverterRegistry.class)
public class ValueConverterRegistryImpl implements ValueConverterRegistry {

    private final ValueFactory valueFactory = SimpleValueFactory.getInstance();

    /**
     * Keyed by each converter's getType; a concurrent map, so that runtime bind and unbind calls
     * can happen while conversions read it.
     */
    private final Map<Class<?>, ValueConverter<?>> converters = new ConcurrentHashMap<>();

    @Reference(cardinality = ReferenceCardinality.MULTIPLE, policy = ReferencePolicy.DYNAMIC)
    public void addValueConverter(ValueConverter<?> converter) {
        // A second converter for the same type replaces the first.
        converters.put(converter.getType(), converter);
    }

    public void removeValueConverter(ValueConverter<?> converter) {
        // Removes the entry only while it still maps to this converter, so unbinding a converter
        // that was replaced leaves its successor in place.
        converters.remove(converter.getType(), converter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convertValue(Value value, Thing thing, Class<T> desiredType) throws OrmException {
        // The lookup is by the exact class requested, not by supertypes: a converter registered
        // for Preference does not serve a request for Setting.
        ValueConverter<T> converter = (ValueConverter<T>) converters.get(desiredType);
        if (converter != null) {
            return converter.convertValue(value, thing, desiredType);
        } else if (desiredType.isInstance(value)) {
            return desiredType.cast(value);
        } else if (desiredType == String.class) {
            return desiredType.cast(value.stringValue());
        } else if (desiredType == Thing.class && value instanceof Resource) {
            // The new Thing shares the given Thing's model and uses this registry; no rdf:type
            // check is made.
            return desiredType.cast(new ThingImpl((Resource) value, thing.getModel(), valueFactory, this));
        }
        throw new OrmException("Cannot convert " + value + " to " + desiredType.getName());
    }

    @Override
    public <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> desiredType) throws OrmException {
        // Collecting to a set merges values that convert to equal objects, so the result can be
        // smaller than the input.
        return values.stream().map(value -> convertValue(value, thing, desiredType)).collect(Collectors.toSet());
    }

    @Override
    public <T> Value convertType(T type, Thing thing) throws OrmException {
        if (type instanceof Thing) {
            return ((Thing) type).getResource();
        } else if (type instanceof Value) {
            return (Value) type;
        } else if (type instanceof String) {
            return valueFactory.createLiteral((String) type);
        }
        throw new OrmException("Cannot convert " + type + " to a value");
    }

    @Override
    public <T> Set<Value> convertTypes(Set<T> types, Thing thing) throws OrmException {
        return types.stream().map(type -> convertType(type, thing)).collect(Collectors.toSet());
    }
}
