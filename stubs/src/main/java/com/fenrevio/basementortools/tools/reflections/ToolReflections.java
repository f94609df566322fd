// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.reflections;

import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.util.ArrayList;
import java.util.List;

public class ToolReflections {

    /**
     * The concrete classes of the package (not its sub-packages) that implement the interface,
     * from classpath directories and jars alike.
     */
    public static List<Class> getClassesFromInterface(String packageName, Class iface) {
        try (ScanResult scan = new ClassGraph().enableClassInfo().acceptPackagesNonRecursive(packageName).scan()) {
            return new ArrayList<>(scan.getClassesImplementing(iface)
                    .filter(info -> !info.isAbstract())
                    .loadClasses());
        } catch (IllegalArgumentException e) {
            throw new ExceptionErroProgramacao(e.getMessage(), e);
        }
    }
}
