package app.reflect;
