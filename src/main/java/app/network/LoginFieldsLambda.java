/*
 * Composable function that gathers a LoginActivity, the email, password, login-enabled, remember,
 * error and visibility states, an autofill manager, a keyboard controller and a mutable focus
 * state, and on each invoke passes all ten plus the composer and unboxed change flags to
 * LoginActivity.access$LoginFields.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.autofill.AutofillManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public final class LoginFieldsLambda implements Function2 {
   private LoginActivity activity;
   private State emailState;
   private State passwordState;
   private AutofillManager autofillManager;
   private SoftwareKeyboardController keyboardController;
   private State loginEnabled;
   private State rememberState;
   private State errorState;
   private State visibilityState;
   private MutableState focusState;

   /**
    * Constructor order matches the access$LoginFields parameter order; six arguments are plain
    * State, so a swap among them compiles but wires the wrong value into the fields.
    */
   public LoginFieldsLambda(LoginActivity activity, State emailState, State passwordState, AutofillManager autofillManager, SoftwareKeyboardController keyboardController, State loginEnabled, State rememberState, State errorState, State visibilityState, MutableState focusState) {
      this.activity = activity;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.autofillManager = autofillManager;
      this.keyboardController = keyboardController;
      this.loginEnabled = loginEnabled;
      this.rememberState = rememberState;
      this.errorState = errorState;
      this.visibilityState = visibilityState;
      this.focusState = focusState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      LoginActivity activity = this.activity;
      State emailState = this.emailState;
      State passwordState = this.passwordState;
      AutofillManager autofillManager = this.autofillManager;
      SoftwareKeyboardController keyboardController = this.keyboardController;
      State loginEnabled = this.loginEnabled;
      State rememberState = this.rememberState;
      State errorState = this.errorState;
      State visibilityState = this.visibilityState;
      // focusState is the only MutableState captured, so it is the one value the callee can write
      // back through this holder.
      MutableState focusState = this.focusState;
      Composer currentComposer = (Composer)composer;
      // A null changed argument throws NullPointerException on unboxing; a non-Integer throws
      // ClassCastException.
      int changedFlags = (Integer)changed;
      // The result is returned unchanged, so whatever the activity method yields is what the
      // composition caller sees.
      return LoginActivity.access$LoginFields(activity, emailState, passwordState, autofillManager, keyboardController, loginEnabled, rememberState, errorState, visibilityState, focusState, currentComposer, changedFlags);
   }
}
