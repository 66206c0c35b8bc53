package com.fentalix.setting.api.ontologies.setting;

/**
 * Marker interface for instances typed as SettingGroup; TYPE must match the IRI the factory checks
 * in getExisting.
 */
public interface SettingGroup extends Setting_Thing {

    /**
     * The type IRI of this class if there is one.
     */
    String TYPE = "http://fentalix.com/ontologies/setting#SettingGroup";

    /**
     * The default implementation class if there is one.
     */
    Class<? extends SettingGroup> DEFAULT_IMPL = SettingGroupImpl.class;

}
