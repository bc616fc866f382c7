package com.valrarix.shengqi.circle.bean;

/**
 * Body of a like action. sourceType says what is liked (the callers send "0" for a post, "1" for
 * a comment), action "0" likes and "1" takes the like back.
 */
public class LikeBean {

    /**
     * Every field is a string, so the codes go as "0" or "1" text. sourceId must be the id of the
     * post or comment that sourceType names.
     */
    private String sourceType;
    private String sourceId;
    private String authorUserId;
    /**
     * "0" likes and "1" takes the like back, so sending the wrong one flips the state the other
     * way.
     */
    private String action;
    private String actionType;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
}
