/*
 * Holds one log entry as an entity record. It can be built empty, or from a database Record, a
 * JDBC ResultSet or a JSON object, through the inherited constructors. Each setter stores one
 * value under a fixed F-prefixed key through the inherited put. No getters are declared here, so
 * values are read back only through what EntityModel provides.
 */
package com.welnovex.cus.csrlog.model;

import com.jeedsoft.common.advanced.db.dataset.Record;
import com.jeedsoft.quicksilver.base.model.EntityModel;

import java.sql.ResultSet;

import org.json.JSONObject;

public class CsrLogModel extends EntityModel {
    private static final long serialVersionUID = 1L;

    public CsrLogModel() {
        super();
    }

    public CsrLogModel(Record record) {
        super(record);
    }

    public CsrLogModel(ResultSet rs) {
        super(rs);
    }

    public CsrLogModel(JSONObject json) {
        super(json);
    }

    public void setThreadName(String threadName) {
        put("FThreadName", threadName);
    }

    public void setName(String name) {
        put("FName", name);
    }

    public void setFrom(String from) {
        put("FFrom", from);
    }

    public void setSessionId(String session) {
        put("FSessionId", session);
    }

    public void setAgentId(String agentid) {
        put("FAgentId", agentid);
    }

    /**
     * Stores the JSONObject itself rather than its string form, unlike the other setters, which
     * store strings, ints or booleans.
     */
    public void setArgs(JSONObject args) {
        put("FArgs", args);
    }

    /**
     * The three timing setters take int values; this class does not fix their unit, so callers
     * decide it.
     */
    public void setBuildTime(int buildTime) {
        put("FBuildTime", buildTime);
    }

    public void setConnectionTime(int connectionTime) {
        put("FConnectionTime", connectionTime);
    }

    public void setParseTime(int parseTime) {
        put("FParseTime", parseTime);
    }

    public void setCode(String code) {
        put("FCode", code);
    }

    public void setMessage(String message) {
        put("FMessage", message);
    }

    /**
     * Stores a Java boolean, not a flag string.
     */
    public void setSuccess(boolean success) {
        put("FSuccess", success);
    }

    public void setException(String exception) {
        put("FException", exception);
    }

    public void setUpMessage(String upMessage) {
        put("FUpMessage", upMessage);
    }

    public void setDownMessage(String downMessage) {
        put("FDownMessage", downMessage);
    }

    public void setSendTimes(int sendTimes) {
        put("FSendTimes", sendTimes);
    }

    public void setLeaveMessage(String leaveMessage) {
        put("FLeaveMessage", leaveMessage);
    }

    public void setParseResult(String parseResult) {
        put("FParseResult", parseResult);
    }

    public void setBuildResult(String buildResult) {
        put("FBuildResult", buildResult);
    }
}
