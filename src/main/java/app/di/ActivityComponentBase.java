package app.di;

import app.activity.MainServiceInjector;
import app.activity.StartViewServiceInjector;
import app.base.BaseActivityInjector;
import app.chatbot.ChatAIInjector;

/**
 * Combines every activity-level injector interface so one component can serve all activity types.
 */
public abstract class ActivityComponentBase implements
    BaseActivityInjector,
    MainServiceInjector,
    StartViewServiceInjector,
    ChatAIInjector,
    kb.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    nb.a_2 {


}
