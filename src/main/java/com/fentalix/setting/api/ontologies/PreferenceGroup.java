package com.fentalix.setting.api.ontologies;

public interface PreferenceGroup extends SettingGroup, Setting_Thing {

    /**
     * The name of this class's RDF type.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#PreferenceGroup";

    /**
     * The default implementation of this class.
     */
    Class<? extends PreferenceGroup> DEFAULT_IMPL = PreferenceGroupImpl.class;

}
