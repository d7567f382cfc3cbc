/*
 * Holds one task-progress record as plain mutable fields: top-level counters and a type string,
 * plus a TaskInfoBean that groups one small status object per task. No method computes anything.
 * Every getter returns the stored value and every setter overwrites it, so an unset int reads 0
 * and an unset object reads null. The whole graph implements Serializable, so a NewTakBean can be
 * written with Java serialization together with its TaskInfoBean and every non-null entry beneath
 * it. Callers must null-check task_info and each entry before reading nested counters.
 */
package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before such a change fail to read back with
 * InvalidClassException.
 */
public class NewTakBean implements Serializable {
    /**
     * Independent of the completed values inside task_info. No code here keeps them in step, so
     * whoever fills the object must set both.
     */
    private int completed;

    public TaskInfoBean getTask_info() {
        return task_info;
    }

    public void setTask_info(TaskInfoBean task_info) {
        this.task_info = task_info;
    }

    /**
     * Null until set, so calling getTask_info().getDouyin() on a bean whose task_info was never
     * filled throws NullPointerException.
     */
    private TaskInfoBean task_info;
    /**
     * task_total_num and task_success_num are separate ints and no check relates them. Any rule
     * such as success not exceeding total is for the caller to keep.
     */
    private int task_total_num;

    public int getTask_success_num() {
        return task_success_num;
    }

    public void setTask_success_num(int task_success_num) {
        this.task_success_num = task_success_num;
    }

    private int task_success_num;

    public int getTask_total_num() {
        return task_total_num;
    }

    public void setTask_total_num(int task_total_num) {
        this.task_total_num = task_total_num;
    }

    /**
     * Plain string with no default or validation. It reads null when never set, unlike the int
     * fields, which read 0.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }


    /**
     * Groups one status object per task. Every field starts null and each getter hands back the
     * stored reference, so a caller can change a nested counter in place through the getter
     * without calling the setter again.
     */
    public static class TaskInfoBean implements Serializable {

        /**
         * qqkongjian, loginGame, wxshare, recharge and douyin all share the DouyinBean type. One
         * DouyinBean instance can therefore be assigned to several of them, and a change made
         * through one getter then shows through the others.
         */
        private DouyinBean qqkongjian;
        private DouyinBean loginGame;
        private DouyinBean wxshare;
        /**
         * The field name keeps its capital C. Java serialization and field-based mappers use this
         * name, while the accessor pair implies the bean property cumulativeSignIn, so the two
         * naming schemes differ and renaming the field changes the serialized key.
         */
        private CumulativeSignInBean CumulativeSignIn;
        private GoodCommentNewBean goodCommentNew;
        private DouyinBean recharge;
        /**
         * Recharge100 and Recharge1000 also start with a capital letter, with the same split
         * between the field name and the accessor-based property name.
         */
        private Recharge100Bean Recharge100;
        private Recharge1000Bean Recharge1000;
        private AuthenticationBean authentication;//实名认证
        private AvatarBean avatar;//修改头像
        private DouyinBean douyin;//抖音抽奖
        private MobileBean mobile;//修改手机号
        private NicknameBean nickname;//修改昵称
        private PlayGameBean playGame;//玩游戏平台币
        /**
         * weixin has its own WeixinBean type while wxshare uses DouyinBean. The two classes have
         * identical fields but are distinct types, so a value of one cannot be assigned to the
         * other without copying each field.
         */
        private WeixinBean weixin;//微信分享

        public AuthenticationBean getAuthentication() {
            return authentication;
        }

        public void setAuthentication(AuthenticationBean authentication) {
            this.authentication = authentication;
        }

        public AvatarBean getAvatar() {
            return avatar;
        }

        public void setAvatar(AvatarBean avatar) {
            this.avatar = avatar;
        }

        public DouyinBean getDouyin() {
            return douyin;
        }

        public void setDouyin(DouyinBean douyin) {
            this.douyin = douyin;
        }

        public MobileBean getMobile() {
            return mobile;
        }

        public void setMobile(MobileBean mobile) {
            this.mobile = mobile;
        }

        public NicknameBean getNickname() {
            return nickname;
        }

        public void setNickname(NicknameBean nickname) {
            this.nickname = nickname;
        }

        public PlayGameBean getPlayGame() {
            return playGame;
        }

        public void setPlayGame(PlayGameBean playGame) {
            this.playGame = playGame;
        }

        public WeixinBean getWeixin() {
            return weixin;
        }

        public void setWeixin(WeixinBean weixin) {
            this.weixin = weixin;
        }

        public DouyinBean getLoginGame() {
            return loginGame;
        }

        public void setLoginGame(DouyinBean loginGame) {
            this.loginGame = loginGame;
        }

        public DouyinBean getQqkongjian() {
            return qqkongjian;
        }

        public void setQqkongjian(DouyinBean qqkongjian) {
            this.qqkongjian = qqkongjian;
        }

        public DouyinBean getWxshare() {
            return wxshare;
        }

        public void setWxshare(DouyinBean wxshare) {
            this.wxshare = wxshare;
        }

        public CumulativeSignInBean getCumulativeSignIn() {
            return CumulativeSignIn;
        }

        public void setCumulativeSignIn(CumulativeSignInBean CumulativeSignIn) {
            this.CumulativeSignIn = CumulativeSignIn;
        }

        public GoodCommentNewBean getGoodCommentNew() {
            return goodCommentNew;
        }

        public void setGoodCommentNew(GoodCommentNewBean goodCommentNew) {
            this.goodCommentNew = goodCommentNew;
        }

        public DouyinBean getRecharge() {
            return recharge;
        }

        public void setRecharge(DouyinBean recharge) {
            this.recharge = recharge;
        }

        public Recharge100Bean getRecharge100() {
            return Recharge100;
        }

        public void setRecharge100(Recharge100Bean Recharge100) {
            this.Recharge100 = Recharge100;
        }

        public Recharge1000Bean getRecharge1000() {
            return Recharge1000;
        }

        public void setRecharge1000(Recharge1000Bean Recharge1000) {
            this.Recharge1000 = Recharge1000;
        }

        /**
         * AuthenticationBean, AvatarBean, DouyinBean, MobileBean, NicknameBean, PlayGameBean and
         * WeixinBean each carry the same four int counters with plain accessors. They share no
         * supertype, so code that handles them generically must treat each class separately or
         * copy the fields across.
         */
        public static class AuthenticationBean implements Serializable {

            /**
             * All four counters default to 0, so an entry created but never filled cannot be told
             * apart from one whose counts really are zero.
             */
            private int total;
            private int taked;
            private int completed;
            /**
             * success_num is an int here, whereas CumulativeSignInBean stores it as a String, so
             * any shared handling of success_num across entries needs a conversion step.
             */
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * Same four counters as AuthenticationBean. The setters accept any int, including
         * negatives, with no range check.
         */
        public static class AvatarBean implements Serializable {

            private int total;
            private int taked;
            private int completed;
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * Besides douyin, this type also backs qqkongjian, loginGame, wxshare and recharge in
         * TaskInfoBean, so changing its fields changes the shape of all five entries.
         */
        public static class DouyinBean implements Serializable {

            private int total;
            private int taked;
            private int completed;
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * Same shape as the other int-counter beans. No method here compares taked, completed or
         * success_num with total.
         */
        public static class MobileBean implements Serializable {

            private int total;
            private int taked;
            private int completed;
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * A separate copy of the four-counter shape. Editing it does not change the sibling
         * classes, so a field added to one must be added to each class where the same shape is
         * wanted.
         */
        public static class NicknameBean implements Serializable {

            private int total;
            private int taked;
            private int completed;
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * Counters are stored exactly as set. playGame progress is not recomputed from any other
         * entry.
         */
        public static class PlayGameBean implements Serializable {

            private int total;
            private int taked;
            private int completed;
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }

        /**
         * Distinct from DouyinBean despite the matching fields, so wxshare and weixin cannot hold
         * the same instance.
         */
        public static class WeixinBean implements Serializable {

            private int total;
            private int taked;
            private int completed;
            private int success_num;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }
        }


        /**
         * Unlike the int-counter beans, total and success_num are Strings here while completed and
         * taked stay int, so this entry mixes numeric and text counters.
         */
        public static class CumulativeSignInBean implements Serializable {

            private int completed;
            /**
             * To compare this with an int such as taked, a caller must parse it. For example,
             * Integer.parseInt("7") gives 7, while a null or non-numeric value throws
             * NumberFormatException.
             */
            private String total;
            /**
             * Also text, so an unset value reads null rather than 0. A check such as
             * success_num.equals(total) compares text, so "07" and "7" do not match.
             */
            private String success_num;
            private int taked;

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(String success_num) {
                this.success_num = success_num;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }
        }

        /**
         * GoodCommentNewBean, Recharge100Bean and Recharge1000Bean share one shape: total is a
         * String and success_num an int. Comparing the two needs total parsed first; for example,
         * total "3" and success_num 3 match only after Integer.parseInt(total).
         */
        public static class GoodCommentNewBean implements Serializable {

            private int completed;
            private String total;
            private int success_num;
            private int taked;

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }
        }

        /**
         * Same shape as GoodCommentNewBean but a separate class, so a value of one cannot be
         * assigned to a field of the other.
         */
        public static class Recharge100Bean implements Serializable {

            private int completed;
            private String total;
            private int success_num;
            private int taked;

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }
        }

        /**
         * Separate from Recharge100Bean though the fields match, so each recharge tier keeps its
         * own instance and counters.
         */
        public static class Recharge1000Bean implements Serializable {

            private int completed;
            private String total;
            private int success_num;
            private int taked;

            public int getCompleted() {
                return completed;
            }

            public void setCompleted(int completed) {
                this.completed = completed;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public int getSuccess_num() {
                return success_num;
            }

            public void setSuccess_num(int success_num) {
                this.success_num = success_num;
            }

            public int getTaked() {
                return taked;
            }

            public void setTaked(int taked) {
                this.taked = taked;
            }
        }
    }
}
