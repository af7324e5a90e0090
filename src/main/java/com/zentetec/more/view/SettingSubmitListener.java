/*
 * Receives the typed values when CommonDialog's settings form is submitted.
 */
package com.zentetec.more.view;

public interface SettingSubmitListener {

    void onSubmit(String... args);

}
