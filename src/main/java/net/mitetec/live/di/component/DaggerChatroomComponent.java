/*
 * Fills a ChatroomActivity in one fixed order: model, then presenter, then the presenter's
 * members, and only then the activity's own fields. Nothing is kept between inject calls, and the
 * activity object the presenter receives comes from chatroomModule.provideActivity(), not from the
 * activity passed to inject.
 */
package net.mitetec.live.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

import net.mitetec.live.di.module.ChatroomModule;
import net.mitetec.live.model_contract.model.ChatroomModel_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter_Factory;
import net.mitetec.live.presenter.chatroom.ChatroomPresenter_MembersInjector;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.ui.chatroom.ChatroomActivity_MembersInjector;

/**
 * The room screen's injector: a ChatroomPresenter on a new ChatroomModel, with the app's Gson and
 * error handler, for each inject call.
 */
public final class DaggerChatroomComponent {
    /**
     * Both fields are set once by the constructor and read on every inject call; the Builder lets
     * neither be null.
     */
    private final ChatroomModule chatroomModule;
    private final AppComponent appComponent;

    private DaggerChatroomComponent(ChatroomModule chatroomModule, AppComponent appComponent) {
        this.chatroomModule = chatroomModule;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ChatroomActivity activity) {
        // The model is built before provideActivity() is called, because Java evaluates arguments
        // left to right, so a throwing repositoryManager() stops the injection before the module
        // is touched.
        ChatroomPresenter presenter = ChatroomPresenter_Factory.provide(
                ChatroomModel_Factory.newInstance(appComponent.repositoryManager()), chatroomModule.provideActivity());
        // The presenter's error handler and Gson are both set before the activity receives it.
        ChatroomPresenter_MembersInjector.injectErrorHandler(presenter, appComponent.rxErrorHandler());
        ChatroomPresenter_MembersInjector.injectGson(presenter, appComponent.gson());
        BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
        // gson() is called a second time here, for the activity, after the presenter's call.
        ChatroomActivity_MembersInjector.injectGson(activity, appComponent.gson());
    }

    public static final class Builder {
        private ChatroomModule chatroomModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder chatroomModule(ChatroomModule module) {
            // checkNotNull rejects null at once with NullPointerException.
            this.chatroomModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerChatroomComponent build() {
            // A skipped setter throws IllegalStateException naming the class; the module is
            // checked first.
            Preconditions.checkBuilderRequirement(chatroomModule, ChatroomModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChatroomComponent(chatroomModule, appComponent);
        }
    }
}
