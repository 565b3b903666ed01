package com.ralderel.mediaplayer.ui.account

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.material.textfield.TextInputEditText
import com.ralderel.mediaplayer.R

/** An Android View containing a [TextInputEditText]. */
@Composable
fun TextFieldView(
        modifier: Modifier = Modifier,
        textState: MutableState<String>,
        @LayoutRes layoutRes: Int,
        textChanged: () -> Unit = {},
) =
        AndroidView(
                factory = { context ->
                    // Inflate with the specified layout.
                    val view = LayoutInflater.from(context).inflate(layoutRes, null)
                    // Get the text field and keep track of text input state.
                    val text = view.findViewById<TextInputEditText>(R.id.account_text)
                    text.addTextChangedListener(
                            object : TextWatcher {
                                // Text flows only from the field into textState; the listener
                                // never writes back. The stored value is trimmed, so typing " abc
                                // " stores "abc" while the field still shows the spaces.
                                override fun afterTextChanged(editable: Editable?) {
                                    // Set the text field state value based on the text field
                                    // contents.
                                    textState.value = text.getSafeText()
                                    // Called after textState is updated, so the callback reads the
                                    // new value.
                                    textChanged()
                                }

                                // TextWatcher requires this override; nothing is needed before a
                                // change.
                                override fun beforeTextChanged(
                                        sequence: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                ) {}

                                // Also required by TextWatcher; afterTextChanged handles every
                                // edit.
                                override fun onTextChanged(
                                        sequence: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                ) {}
                            }
                    )
                    view
                },
                modifier = modifier.fillMaxWidth(),
        ) {}

/** Gets the trimmed text of the given [text field][EditText], or an empty string. */
fun EditText?.getSafeText(): String = (this?.editableText?.toString() ?: "").trim()
