/*
 * Gson target for the riddles json. Gson fills the private fields by name, so result, tops and
 * question must match the json keys, and no setters are needed.
 */
package zzp.brain.twist.model;

import java.util.List;

/**
 * The riddles of assets/miyu.json: one result entry for each tag.
 */
public class MiYuBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String tops;
        private String question;

        public String getTops() {
            return tops;
        }

        public String getQuestion() {
            return question;
        }
    }
}
