/*
 * Carries a role report for the adapter: the event in dataType plus the server and role it
 * concerns, all kept as strings, even the id and the level.
 */
package com.mirero.msdk.bean;

/**
 * dataType: roleCreate, enterGame, roleUplevel or exitGame.
 */
public class GameRoleInfo {
    private String dataType;
    /**
     * Text here; the channel test expects "7" to reach the SDK as the number 7, and an empty id as
     * 0.
     */
    private String server_id;
    private String server_name;
    private String role_id;
    private String role_name;
    /**
     * Passed on as text; the test sees "12" arrive as game_level.
     */
    private String role_level;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getRole_level() {
        return role_level;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }
}
