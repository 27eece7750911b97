/*
 * Draws a user's avatar or nickname into a view. The two static renderers map a UserDetail onto an
 * image view or a text view and accept a null detail. A Request, made by withRenderer, collects a
 * default detail, a uid and whether to use the cache; into() then binds the default and then the
 * UserModel's saved detail, so the saved one wins when both exist. Requests read the same
 * UserModel that ServiceLocator gives the service.
 */
package com.ct.rantu.business.modules.user.service;

import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.render.Renderer;
import com.ct.rantu.libraries.vector.VectorIcons;
import com.ngimageloader.export.NGImageView;

/**
 * Draws users into views: the avatar and nickname renderers, and requests that draw a user by
 * uid through any renderer.
 */
public class UserService {

    /**
     * Shows the user placeholder and asks for the avatar URL, which replaces it once loaded.
     */
    public static final Renderer<NGImageView, UserDetail, Long> AVATAR_RENDERER = new Renderer<NGImageView, UserDetail, Long>() {
        @Override
        public void bind(NGImageView view, UserDetail user) {
            UserSummary summary = user != null ? user.getSummary() : null;
            view.setImageDrawable(VectorIcons.getDrawable(view.getContext(), R.raw.user_placeholder));
            view.setImageURL(summary != null ? summary.getAvatarUrl() : null);
        }
    };

    public static final Renderer<TextView, UserDetail, Long> NICKNAME_RENDERER = new Renderer<TextView, UserDetail, Long>() {
        @Override
        public void bind(TextView view, UserDetail user) {
            UserSummary summary = user != null ? user.getSummary() : null;
            // A null detail or summary sets null text, which clears whatever a reused view showed
            // before.
            view.setText(summary != null ? summary.getNickname() : null);
        }
    };

    private final UserModel userModel;

    public UserService(UserModel userModel) {
        this.userModel = userModel;
    }

    public <V> Request<V> withRenderer(Renderer<V, UserDetail, Long> renderer) {
        return new Request<>(renderer);
    }

    /**
     * One drawing of a user into a view: the default detail first, then the user's saved detail
     * when the cache may be used.
     */
    public final class Request<V> {
        private final Renderer<V, UserDetail, Long> renderer;
        /**
         * This is off unless useCache() is called, so by default only the default detail is drawn.
         */
        private boolean useCache;
        private UserDetail defaultUser;
        /**
         * The uid stays 0 unless load is called; UserModel never saves uid 0, so such a request
         * finds no saved detail.
         */
        private long uid;

        Request(Renderer<V, UserDetail, Long> renderer) {
            this.renderer = renderer;
        }

        public Request<V> useCache() {
            this.useCache = true;
            return this;
        }

        public Request<V> withDefault(UserDetail user) {
            this.defaultUser = user;
            return this;
        }

        public Request<V> load(long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Call this after the builder methods; each call draws again with the current settings.
         */
        public void into(V view) {
            if (defaultUser != null) {
                renderer.bind(view, defaultUser);
            }
            UserDetail saved = useCache ? userModel.getSavedUser(uid) : null;
            // Example: withDefault(a).useCache().load(7).into(v) binds a, then binds the saved
            // detail for 7 only if one exists and it is not the same object as a.
            if (saved != null && saved != defaultUser) {
                renderer.bind(view, saved);
            }
        }
    }
}
