package com.cylario.sdxhy.works.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The next steps of an event's workflow, each with the people who may take it. status and message
 * are read at the top level; a null status counts as success (Const.XHY_WJ carries none there).
 */
public class PersonMulSelectBean {

    public String status;
    public String message;
    public AppPostBean appPost;

    public static class AppPostBean {

        public List<GovlistBean> govlist;

        /**
         * One step. Serializable because it travels to the person picker and back under the
         * "PersonList" extra.
         */
        public static class GovlistBean implements Serializable {

            /**
             * The step's label; it also keys the step's row on the screen.
             */
            public String transition;
            /**
             * The workflow task this step continues; sent with the chosen step.
             */
            public String taskId;
            /**
             * The people offered for this step; empty when the step needs nobody.
             */
            public List<DataBean> data;

            /**
             * One person offered in the picker, which hands back the chosen names and ids.
             */
            public static class DataBean implements Serializable {

                public String id;
                public String name;
            }
        }
    }
}
