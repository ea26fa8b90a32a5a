package app.notify.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda<ReminderManager> implements Function0<ReminderManager> {
    public static final InstanceFactory instance = new InstanceFactory();

    @Override
    public final ReminderManager invoke() {
        return new ReminderManager(null);
    }

    InstanceFactory() {
        super(0);
    }
}
