/*
 * Holds one page of knowledge-base entries as a list of question and answer pairs, with plain
 * accessors and no defaults, so the list and either string stay null when not set.
 */
package com.zenreno.caixianghui.ui.citywide.bean;

import java.util.List;

/**
 * One page of the knowledge base.
 */
public class KnowledgeBaseBean {

    /**
     * Null until set; check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One question with its answer.
     */
    public static class ContentBean {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
