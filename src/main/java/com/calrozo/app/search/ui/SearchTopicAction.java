/*
 * Wraps a topic and a Function1 callback as a no-argument action. Id 0 runs
 * SearchUIPartsKt.onTopicClick and any other id runs onTopicVisible, each with the same callback
 * and topic.
 */
package com.calrozo.app.search.ui;

import com.calrozo.app.search.ui.data.model.ViewTopic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchTopicAction implements Function0 {
   public final Function1 callback;
   public final ViewTopic topic;
   public final int id;

   public SearchTopicAction(Function1 callback, ViewTopic topic, int id) {
      this.id = id;
      this.callback = callback;
      this.topic = topic;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return SearchUIPartsKt.onTopicClick(this.callback, this.topic);
      default:
         return SearchUIPartsKt.onTopicVisible(this.callback, this.topic);
      }
   }
}
