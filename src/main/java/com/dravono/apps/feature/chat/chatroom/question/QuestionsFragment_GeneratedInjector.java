/*
 * Declares the entry point through which the fragment component injects a QuestionsFragment;
 * Hilt_QuestionsFragment.inject casts its component to this interface and calls it.
 */
package com.dravono.apps.feature.chat.chatroom.question;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuestionsFragment.class
)
public interface QuestionsFragment_GeneratedInjector {
  void injectQuestionsFragment(QuestionsFragment questionsFragment);
}
