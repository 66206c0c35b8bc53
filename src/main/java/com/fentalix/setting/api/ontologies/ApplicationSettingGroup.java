package com.fentalix.setting.api.ontologies;

/**
 * RDF-mapped view of an ApplicationSettingGroup; it adds no properties beyond SettingGroup.
 */
public interface ApplicationSettingGroup extends SettingGroup, Setting_Thing {

    /**
     * The name of this class's RDF type.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#ApplicationSettingGroup";

    /**
     * The default implementation of this class.
     */
    Class<? extends ApplicationSettingGroup> DEFAULT_IMPL = ApplicationSettingGroupImpl.class;

}
