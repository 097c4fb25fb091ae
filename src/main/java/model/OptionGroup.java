/*
 * Holds a name with an array of string values and parses text such as "size: s, m; color: red"
 * into such groups. Equality and hashing compare the name and the value contents, toString joins
 * the values with ", ", and isTrue and isFalse test for one value equal to true or false in any
 * case.
 */
package model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class OptionGroup {

    public String name;
    public String[] values;

    public OptionGroup(String name, String[] values) {
        this.name = name;
        this.values = values;
    }

    public static OptionGroup[] parseOptions(String optionsString) {

        // Format: name:value1,value2;othername:value3
        // Groups without exactly one ':' are skipped.

        if (optionsString == null || optionsString.length() == 0)
            return new OptionGroup[0];

        List<OptionGroup> groups = new ArrayList();
        try {
            String[] optionArray = optionsString.split(";");

            for (String optionGroupString : optionArray) {

                String optionGroup = optionGroupString.trim();

                if (optionGroup.contains(":")) {
                    String[] group = optionGroup.split(":");
                    // Only groups with exactly one colon survive: "a:b:c" gives three parts and
                    // "a:" gives one, since split drops a trailing empty part, so both are
                    // skipped, while ":x" keeps an empty name.
                    if (group.length == 2) {
                        String name = group[0].trim();
                        String[] values = group[1].split(",");
                        List<String> options = new ArrayList();
                        for (String value : values) {
                            value = value.trim();
                            // Blank entries are dropped, so " a,,b ," yields {a, b}, and "x: ,"
                            // yields a group with no values at all.
                            if (value.length() > 0)
                                options.add(value);
                        }
                        groups.add(new OptionGroup(name, options.toArray(new String[options.size()])));
                    }
                }
            }

            return groups.toArray(new OptionGroup[groups.size()]);
        } catch (Exception ex) {
            // Runtime failures during parsing are rethrown with the whole input in the message.
            throw new IllegalArgumentException("Can't parse options string: " + optionsString, ex);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionGroup that = (OptionGroup) o;

        if (!name.equals(that.name)) return false;
        if (!Arrays.equals(values, that.values)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = name.hashCode();
        result = 31 * result + Arrays.hashCode(values);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getName());
        sb.append(": ");
        Iterator<String> it = Arrays.asList(getValues()).iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.toString();
    }

    public String firstValue() {
        // Throws ArrayIndexOutOfBoundsException for a group with no values, such as one parsed
        // from "x: ,".
        return getValues()[0];
    }

    public String getName() {
        return name;
    }

    public String[] getValues() {
        return values;
    }

    public boolean isFalse() {
        // Only a single value counts, so "flag: true, false" is neither true nor false.
        return getValues().length == 1
                && getValues()[0].toLowerCase().equals("false");
    }

    public boolean isTrue() {
        return getValues().length == 1
                && getValues()[0].toLowerCase().equals("true");
    }
}
