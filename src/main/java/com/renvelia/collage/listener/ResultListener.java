/*
 * Reports a result as a response string, or a failure as a code and message.
 */
package com.renvelia.collage.listener;

public interface ResultListener {

  void onSuccess(String responseString);
  void onFailed(String code,String msg);

}
