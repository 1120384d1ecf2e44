/*
 * Holds a person's name, icon, URI, key, and bot and important flags as an immutable value, and
 * converts it to and from android.app.Person. PersonBuilder gathers the fields mutably and the
 * constructor copies them once. fromPerson turns the platform Icon into an IconCompat according to
 * the icon type, and toPerson turns it back with toIcon.
 */
package person;

import android.app.Person;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonCompat {
    /**
     * Fields default to null and false, so any field left unset carries that value into the
     * PersonCompat.
     */
    public static final class PersonBuilder {
        public CharSequence name;
        public IconCompat icon;
        public String uri;
        public String key;
        public boolean isBot;
        public boolean isImportant;
    }

    public final CharSequence name;
    public final IconCompat icon;
    public final String uri;

    public final String key;
    public final boolean isBot;
    public final boolean isImportant;

    public PersonCompat(PersonBuilder personBuilder) {
        this.name = personBuilder.name;
        this.icon = personBuilder.icon;
        this.uri = personBuilder.uri;
        this.key = personBuilder.key;
        this.isBot = personBuilder.isBot;
        this.isImportant = personBuilder.isImportant;
    }

    public static final class PersonConverter {
        public static PersonCompat fromPerson(Person person) {
            IconCompat compat;
            PersonBuilder builder = new PersonBuilder();
            builder.name = person.getName();
            // A person with no icon gives a null IconCompat, and toPerson then sets a null icon.
            if (person.getIcon() != null) {
                Icon icon = person.getIcon();
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                // These getClass calls only make a null value throw NullPointerException here;
                // their results are unused.
                icon.getClass();
                int type = icon.getType();
                // Type 2 is rebuilt from the icon's resource package and id, 4 and 6 from its URI
                // string (6 as an adaptive-bitmap URI), and every other type goes through
                // createFromIcon.
                if (type != 2) {
                    if (type == 4) {
                        Uri uri = icon.getUri();
                        uri.getClass();
                        String uriString = uri.toString();
                        uriString.getClass();
                        compat = IconCompat.createWithContentUri(uriString);
                    } else if (type != 6) {
                        compat = IconCompat.createFromIcon(icon);
                    } else {
                        Uri uri = icon.getUri();
                        uri.getClass();
                        String uriString = uri.toString();
                        uriString.getClass();
                        compat = IconCompat.createWithAdaptiveBitmapContentUri(uriString);
                    }
                } else {
                    compat = IconCompat.createWithResource(null, icon.getResPackage(), icon.getResId());
                }
            } else {
                compat = null;
            }
            builder.icon = compat;
            builder.uri = person.getUri();
            builder.key = person.getKey();
            builder.isBot = person.isBot();
            builder.isImportant = person.isImportant();
            return new PersonCompat(builder);
        }

        public static Person toPerson(PersonCompat personCompat) {
            IconCompat iconCompat = personCompat.icon;
            android.graphics.drawable.Icon icon = null;
            if (iconCompat != null) {
                iconCompat.getClass();
                icon = iconCompat.toIcon(null);
            }
            // The builder chain copies every field back, so a round trip through fromPerson keeps
            // the name, URI, key and both flags.
            return new Person.Builder().setName(personCompat.name).setIcon(icon).setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.isBot).setImportant(personCompat.isImportant).build();
        }
    }
}
