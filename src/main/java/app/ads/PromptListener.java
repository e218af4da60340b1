/*
 * Callback contract with four no-argument events: rate, feedback, close and recommend.
 */
package app.ads;

public interface PromptListener {

    void onRate();

    void onFeedback();

    void onClose();

    void onRecommend();
}
