/*
 * Routes the schema, object-creation, copy, insert and JSON work for nine model classes to static
 * methods on each class's matching proxy, so a caller holding only a Class or an instance reaches
 * the right proxy. Every dispatch method compares an exact class against the nine model classes in
 * turn and throws getMissingProxyClassException when none matches. Methods given a Class pass it
 * to checkClass first; methods given an object derive the class from the instance, and a proxy
 * instance stands for its superclass. Shared state is limited to the read-only MODEL_CLASSES set
 * and the object context that newInstance fills and clears around each proxy construction, while
 * the collection inserts carry one cache map through their proxy calls.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmProxyMediator that contains all model classes in this module.
 */
@io.realm.annotations.RealmModule
class SNSRealmModuleDefMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * The nine model classes this mediator serves. Each one also needs a branch in every dispatch
     * method below, because the if-chains compare classes directly and never consult this set.
     */
    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Backed by a HashSet, so the iteration order seen through getModelClasses is unspecified
        // and does not follow the add order below. Adding the same class twice would still leave a
        // single entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class);
        modelClasses.add(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class);
        modelClasses.add(com.ct.rantu.sns.pk.model.store.PkRecord.class);
        modelClasses.add(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class);
        modelClasses.add(com.ct.rantu.sns.pk.model.pojo.PkComment.class);
        modelClasses.add(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class);
        modelClasses.add(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class);
        modelClasses.add(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class);
        modelClasses.add(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class);
        // Wrapping makes the published set read-only: add or remove on it throws
        // UnsupportedOperationException, so callers cannot change the set of classes this mediator
        // claims to serve.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Passes the SharedRealm to the chosen proxy's initTable and returns the Table that the proxy
     * produces. The mediator itself does no table work; it only picks the proxy.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // checkClass runs before any comparison, so its checks on the argument apply ahead of
        // dispatch. The final else is reached only by a class that passes checkClass yet equals
        // none of the nine.
        checkClass(clazz);

        // Matching uses Class.equals, an exact test. A subclass of PkReplyComment, or a proxy
        // class itself, fails this branch even though it is assignable to PkReplyComment.
        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return io.realm.PkReplyCommentRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return io.realm.CommunityReviewRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return io.realm.PkRecordRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return io.realm.PkUserCampRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return io.realm.PkCommentRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return io.realm.TagInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return io.realm.DimensionScoreRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return io.realm.PkOwnerCommentRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return io.realm.AdditionReviewRealmProxy.initTable(sharedRealm);
        } else {
            // Throwing here, rather than returning null, makes an unknown class fail at the call
            // site. The same ending closes every dispatch chain in this class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same checkClass-then-dispatch pattern as createTable, handing the RealmSchema to
     * the chosen proxy's createRealmObjectSchema and returning that result unchanged.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        checkClass(clazz);

        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return io.realm.PkReplyCommentRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return io.realm.CommunityReviewRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return io.realm.PkRecordRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return io.realm.PkUserCampRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return io.realm.PkCommentRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return io.realm.TagInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return io.realm.DimensionScoreRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return io.realm.PkOwnerCommentRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return io.realm.AdditionReviewRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Forwards the SharedRealm and the mutableRealm flag unchanged to the proxy's validateTable.
     * It returns the proxy's ColumnInfo, which is the same type that newInstance later accepts.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean mutableRealm) {
        checkClass(clazz);

        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return io.realm.PkReplyCommentRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return io.realm.CommunityReviewRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return io.realm.PkRecordRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return io.realm.PkUserCampRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return io.realm.PkCommentRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return io.realm.TagInfoRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return io.realm.DimensionScoreRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return io.realm.PkOwnerCommentRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return io.realm.AdditionReviewRealmProxy.validateTable(sharedRealm, mutableRealm);
        } else {
            throw getMissingProxyClassException(clazz);
        }

    }

    /**
     * Returns the list of field names produced by the chosen proxy. The list is passed back as
     * received, with no copy or filtering made here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return io.realm.PkReplyCommentRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return io.realm.CommunityReviewRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return io.realm.PkRecordRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return io.realm.PkUserCampRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return io.realm.PkCommentRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return io.realm.TagInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return io.realm.DimensionScoreRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return io.realm.PkOwnerCommentRealmProxy.getFieldNames();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return io.realm.AdditionReviewRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the chosen proxy's table name string for the class, with no change made by the
     * mediator.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return io.realm.PkReplyCommentRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return io.realm.CommunityReviewRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return io.realm.PkRecordRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return io.realm.PkUserCampRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return io.realm.PkCommentRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return io.realm.TagInfoRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return io.realm.DimensionScoreRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return io.realm.PkOwnerCommentRealmProxy.getTableName();
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return io.realm.AdditionReviewRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy bound to an existing row. The proxy constructors take no arguments, so the
     * realm, row, column info, default-value flag and excluded field names are placed in the
     * object context before the constructor runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once from BaseRealm.objectContext and then reused for both set
        // and clear, so both calls act on the same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set, so clear in the finally still runs when set, the BaseRealm
        // cast, checkClass or a constructor throws.
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A value of any
            // other type throws ClassCastException, but only after the try has begun.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled, so a rejected class still goes through
            // the finally block that empties the context.
            checkClass(clazz);

            if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
                // clazz.cast converts the new proxy to E, and it depends on the proxy being a
                // subtype of its model class. For example, a new PkReplyCommentRealmProxy is
                // returned as a PkReplyComment.
                return clazz.cast(new io.realm.PkReplyCommentRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
                return clazz.cast(new io.realm.CommunityReviewRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
                return clazz.cast(new io.realm.PkRecordRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
                return clazz.cast(new io.realm.PkUserCampRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
                return clazz.cast(new io.realm.PkCommentRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
                return clazz.cast(new io.realm.TagInfoRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
                return clazz.cast(new io.realm.DimensionScoreRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
                return clazz.cast(new io.realm.PkOwnerCommentRealmProxy());
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
                return clazz.cast(new io.realm.AdditionReviewRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit path, whether the method returns or throws, so the values
            // set above are not left in the context for the next call.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set instance on every call; no copy is made.
        return MODEL_CLASSES;
    }

    /**
     * Depending on the update flag, the proxy copies obj into the realm or updates it there. The
     * flag and the cache, which maps model objects to RealmObjectProxy values, reach the proxy
     * untouched; the mediator only chooses which proxy is called.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example: a managed PkRecordRealmProxy instance yields its superclass, PkRecord, and
        // lands on the PkRecord branch. A plain new PkRecord yields PkRecord directly and lands on
        // the same branch.
        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return clazz.cast(io.realm.PkReplyCommentRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkReplyComment) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return clazz.cast(io.realm.CommunityReviewRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return clazz.cast(io.realm.PkRecordRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.pk.model.store.PkRecord) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return clazz.cast(io.realm.PkUserCampRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkUserCamp) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return clazz.cast(io.realm.PkCommentRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkComment) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return clazz.cast(io.realm.TagInfoRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return clazz.cast(io.realm.DimensionScoreRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return clazz.cast(io.realm.PkOwnerCommentRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkOwnerComment) obj, update, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return clazz.cast(io.realm.AdditionReviewRealmProxy.copyOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview) obj, update, cache));
        } else {
            // An object whose class, or superclass for a proxy, is not one of the nine ends up
            // here, so an unrelated RealmModel is rejected instead of being skipped.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy's insert using the cache map the caller supplies. The
     * collection overload below builds its own map instead.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Uses the same class derivation and exact-match dispatch as copyOrUpdate. There is no
        // checkClass call on this path, so the chain itself does the filtering.
        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            io.realm.PkReplyCommentRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkReplyComment) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            io.realm.CommunityReviewRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            io.realm.PkRecordRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.store.PkRecord) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            io.realm.PkUserCampRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkUserCamp) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            io.realm.PkCommentRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkComment) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            io.realm.TagInfoRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            io.realm.DimensionScoreRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            io.realm.PkOwnerCommentRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkOwnerComment) object, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            io.realm.AdditionReviewRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Only the first element picks the proxy. That element goes through the single-object insert,
     * and then the still-open iterator goes to the same proxy's iterator insert for every element
     * after it, so every element needs the first element's model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both steps. The first next() moves it past element one, so the
        // proxy's iterator insert starts at element two and does not see element one again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole batch, presized to the collection's size; for example, 50
        // objects give an initial capacity of 50. Both the first insert and the iterator insert
        // receive this same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block: nothing is inserted and no exception is
        // thrown.
        if (iterator.hasNext()) {
            //  Enable use of Iterators if all objects in the Collection are of the same type
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only element one goes through this chain, written through the single-object insert
            // with the shared cache before the rest are handed on.
            if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
                io.realm.PkReplyCommentRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkReplyComment) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
                io.realm.CommunityReviewRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
                io.realm.PkRecordRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.store.PkRecord) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
                io.realm.PkUserCampRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkUserCamp) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
                io.realm.PkCommentRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkComment) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
                io.realm.TagInfoRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
                io.realm.DimensionScoreRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
                io.realm.PkOwnerCommentRealmProxy.insert(realm, (com.ct.rantu.sns.pk.model.pojo.PkOwnerComment) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
                io.realm.AdditionReviewRealmProxy.insert(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single insert. With three elements, element
            // one was written above and the proxy takes elements two and three from the iterator.
            if (iterator.hasNext()) {
                // This chain reuses the clazz found from element one; later elements are not
                // classified again by the mediator.
                if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
                    io.realm.PkReplyCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
                    io.realm.CommunityReviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
                    io.realm.PkRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
                    io.realm.PkUserCampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
                    io.realm.PkCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
                    io.realm.TagInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
                    io.realm.DimensionScoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
                    io.realm.PkOwnerCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
                    io.realm.AdditionReviewRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but forwards to the proxy's insertOrUpdate, using the
     * same class derivation and the caller's cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // Example: a DimensionScoreRealmProxy instance resolves to DimensionScore and goes to
        // DimensionScoreRealmProxy.insertOrUpdate, just as a plain DimensionScore would.
        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            io.realm.PkReplyCommentRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkReplyComment) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            io.realm.CommunityReviewRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            io.realm.PkRecordRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.store.PkRecord) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            io.realm.PkUserCampRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkUserCamp) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            io.realm.PkCommentRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkComment) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            io.realm.TagInfoRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            io.realm.DimensionScoreRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            io.realm.PkOwnerCommentRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkOwnerComment) obj, cache);
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            io.realm.AdditionReviewRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert but calls insertOrUpdate. Element one picks the proxy and is
     * written alone, the rest are passed as an iterator, and both steps share one presized cache;
     * an empty collection writes nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map is created here and used only within this call; its initial capacity equals the
        // number of objects in the collection.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  Enable use of Iterators if all objects in the Collection are of the same type
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
                io.realm.PkReplyCommentRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkReplyComment) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
                io.realm.CommunityReviewRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
                io.realm.PkRecordRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.store.PkRecord) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
                io.realm.PkUserCampRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkUserCamp) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
                io.realm.PkCommentRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkComment) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
                io.realm.TagInfoRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
                io.realm.DimensionScoreRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
                io.realm.PkOwnerCommentRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.pk.model.pojo.PkOwnerComment) object, cache);
            } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
                io.realm.AdditionReviewRealmProxy.insertOrUpdate(realm, (com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator is handed on only when a second element exists. For example, a
            // two-element list produces one single-object call and one iterator call that takes
            // the last element.
            if (iterator.hasNext()) {
                if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
                    io.realm.PkReplyCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
                    io.realm.CommunityReviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
                    io.realm.PkRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
                    io.realm.PkUserCampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
                    io.realm.PkCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
                    io.realm.TagInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
                    io.realm.DimensionScoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
                    io.realm.PkOwnerCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
                    io.realm.AdditionReviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject through the chosen proxy. The update
     * flag is forwarded unchanged, and a JSONException raised in the proxy reaches the caller
     * through the throws clause.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Example: calling this with TagInfo.class and update true reaches
        // TagInfoRealmProxy.createOrUpdateUsingJsonObject with update true, and the returned
        // object is cast back to TagInfo.
        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return clazz.cast(io.realm.PkReplyCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return clazz.cast(io.realm.CommunityReviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return clazz.cast(io.realm.PkRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return clazz.cast(io.realm.PkUserCampRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return clazz.cast(io.realm.PkCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return clazz.cast(io.realm.TagInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return clazz.cast(io.realm.DimensionScoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return clazz.cast(io.realm.PkOwnerCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return clazz.cast(io.realm.AdditionReviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through the chosen proxy. The
     * reader advances as the proxy consumes tokens, and an IOException from reading reaches the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the other Class-based methods, checkClass runs before any comparison so the
        // argument is checked ahead of dispatch.
        checkClass(clazz);

        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return clazz.cast(io.realm.PkReplyCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return clazz.cast(io.realm.CommunityReviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return clazz.cast(io.realm.PkRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return clazz.cast(io.realm.PkUserCampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return clazz.cast(io.realm.PkCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return clazz.cast(io.realm.TagInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return clazz.cast(io.realm.DimensionScoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return clazz.cast(io.realm.PkOwnerCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return clazz.cast(io.realm.AdditionReviewRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of the object through the proxy's createDetachedCopy, passing 0 as the starting
     * depth, maxDepth as the limit, and the caller's cache map unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, this always takes the superclass with no instanceof check, so
        // realmObject is expected to be a proxy instance. A PkComment proxy resolves to PkComment,
        // while a plain object resolves to its own superclass and reaches a branch only if that
        // superclass is one of the nine.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkReplyComment.class)) {
            return clazz.cast(io.realm.PkReplyCommentRealmProxy.createDetachedCopy((com.ct.rantu.sns.pk.model.pojo.PkReplyComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview.class)) {
            return clazz.cast(io.realm.CommunityReviewRealmProxy.createDetachedCopy((com.ct.rantu.sns.home.hotcomment.model.realm.CommunityReview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.store.PkRecord.class)) {
            return clazz.cast(io.realm.PkRecordRealmProxy.createDetachedCopy((com.ct.rantu.sns.pk.model.store.PkRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkUserCamp.class)) {
            return clazz.cast(io.realm.PkUserCampRealmProxy.createDetachedCopy((com.ct.rantu.sns.pk.model.pojo.PkUserCamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkComment.class)) {
            return clazz.cast(io.realm.PkCommentRealmProxy.createDetachedCopy((com.ct.rantu.sns.pk.model.pojo.PkComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo.class)) {
            return clazz.cast(io.realm.TagInfoRealmProxy.createDetachedCopy((com.ct.rantu.sns.home.hotcomment.model.realm.TagInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore.class)) {
            return clazz.cast(io.realm.DimensionScoreRealmProxy.createDetachedCopy((com.ct.rantu.sns.home.hotcomment.model.realm.DimensionScore) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.pk.model.pojo.PkOwnerComment.class)) {
            return clazz.cast(io.realm.PkOwnerCommentRealmProxy.createDetachedCopy((com.ct.rantu.sns.pk.model.pojo.PkOwnerComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview.class)) {
            return clazz.cast(io.realm.AdditionReviewRealmProxy.createDetachedCopy((com.ct.rantu.sns.home.hotcomment.model.realm.AdditionReview) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call; no field or argument is consulted.
     */
    @Override
    public boolean transformerApplies() {
        return true;
    }
}
