/*
 * Pushes edits from the password input back into the login model. onChange reads the current text
 * and calls setPassword on the binding's model, and does nothing when no model is set.
 * LoginActivityBinding creates one instance bound to itself and installs it as the password
 * field's text watcher on its first binding pass.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

public class PasswordInverseListener implements InverseBindingListener {

      public final app.databinding.LoginActivityBinding binding;
      
      public PasswordInverseListener(app.databinding.LoginActivityBinding bindingIn) {binding = bindingIn;}
      
      @Override
      public void onChange() {
          // Inverse of passwordInput.getText().toString()
          //         is model.setPassword(text)
          java.lang.String _tmp = binding.passwordInput.getText().toString();
          // localize variables for thread safety
          // model
          com.briberio.datasolution.data.remote.LoginModel _binding_model = binding.model;
          // model != null
          boolean _binding_model_JavaLangObjectNull = false;
          
          
          // A null model means the typed text is dropped rather than stored.
          _binding_model_JavaLangObjectNull = (_binding_model) != (null);
          if (_binding_model_JavaLangObjectNull) {
              
              
              _binding_model.setPassword(((java.lang.String) (_tmp)));
          }
      }
    }
