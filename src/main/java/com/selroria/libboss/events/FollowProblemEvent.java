package com.selroria.libboss.events;

/**
 * 关注/取消关注问题
 */
public class FollowProblemEvent {

    /**
     * 参数封装: follow is the state to set; jump is handed back in the result so the caller
     * knows whether to close its screen.
     */
    public static class Arg {
        public boolean jump;
        public String coid;
        public boolean follow;
        public Integer markerid;

        public Arg(boolean jump, String coid, boolean follow, Integer markerid) {
            this.jump = jump;
            this.coid = coid;
            this.follow = follow;
            this.markerid = markerid;
        }

        public Arg(String coid, boolean follow, Integer markerid) {
            this(false, coid, follow, markerid);
        }
    }
}
