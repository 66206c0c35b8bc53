package com.fentalix.setting.api.ontologies;

/**
 * RDF-mapped view of a PublishGroup; only the inherited SettingGroup members apply.
 */
public interface PublishGroup extends SettingGroup, Setting_Thing {

    /**
     * The name of this class's RDF type.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#PublishGroup";

    /**
     * The default implementation of this class.
     */
    Class<? extends PublishGroup> DEFAULT_IMPL = PublishGroupImpl.class;

}
