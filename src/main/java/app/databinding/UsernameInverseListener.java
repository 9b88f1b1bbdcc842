/*
 * Pushes edits from the username input back into the login model. onChange reads the current text
 * and calls setUsername on the binding's model, and does nothing when no model is set.
 * LoginActivityBinding creates one instance bound to itself and installs it as the username
 * field's text watcher on its first binding pass.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

public class UsernameInverseListener implements InverseBindingListener {

      public final app.databinding.LoginActivityBinding binding;
      
      public UsernameInverseListener(app.databinding.LoginActivityBinding bindingIn) {binding = bindingIn;}
      
      @Override
      public void onChange() {
          // Inverse of usernameInput.getText().toString()
          //         is model.setUsername(text)
          java.lang.String _tmp = binding.usernameInput.getText().toString();
          // localize variables for thread safety
          // model != null
          boolean _binding_model_JavaLangObjectNull = false;
          // model
          com.briberio.datasolution.data.remote.LoginModel _binding_model = binding.model;
          
          
          // A null model means the typed text is dropped rather than stored.
          _binding_model_JavaLangObjectNull = (_binding_model) != (null);
          if (_binding_model_JavaLangObjectNull) {
              
              
              _binding_model.setUsername(((java.lang.String) (_tmp)));
          }
      }
    }
